/*
 * Supplies dialog-level dependencies taken from one DialogFragment passed in at construction.
 * These are its context and activity under the ActivityContext qualifier, a vertical list layout
 * manager built on that context, and a fresh CompositeDisposable.
 */
package com.cybelia.hub.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.scopes.ActivityContext;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class DialogModule {

    DialogFragment fragment;

    public DialogModule(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @ActivityContext
    @Provides
    Context getContext() {
        // Returns null while the fragment is not attached to a context. The generated factory
        // turns that null into a NullPointerException.
        return fragment.getContext();
    }

    @ActivityContext
    @Provides
    Activity getActivity() {
        return fragment.getActivity();
    }

    @Provides
    LinearLayoutManager getLinearLayoutManager(@ActivityContext Context context) {
        // Vertical and not reversed, so items are laid out from top to bottom.
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Provides
    CompositeDisposable getCompositeDisposable() {
        // No scope annotation, so each request yields a new, empty container.
        return new CompositeDisposable();
    }

}
