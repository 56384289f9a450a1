/*
 * Supplies objects tied to one AppCompatActivity for injection: the activity under several types,
 * its support fragment manager, a TabManager, and list and disposable helpers. The interface
 * providers cast the same activity to each screen interface, so the activity passed in must
 * implement every interface that is actually requested.
 */
package com.cybelia.hub.modules;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.scopes.ActivityScope;
import com.cybelia.hub.utils.TabManager;
import com.cybelia.hub.view_presenter.activities.add_widget.ActivityAddWidgetInterface;
import com.cybelia.hub.view_presenter.activities.device_config.ActivityConfigInterface;
import com.cybelia.hub.view_presenter.activities.device_control.ActivityControlInterface;
import com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabsInterface;
import com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsListInterface;
import com.cybelia.hub.view_presenter.activities.share_device.ActivityShareDeviceInterface;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ActivityModule {

    /**
     * Set once by the constructor and returned or cast by every provider.
     */
    AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }


    @ActivityContext
    @Provides
    Context provideContext() {
        return activity;
    }


    @Provides
    ComponentActivity provideComponentActivity() {
        return activity;
    }

    @Provides
    FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }


    /**
     * Marked with ActivityScope; the TabManager is built around this module's activity.
     */
    @ActivityScope
    @Provides
    TabManager provideTabManager() {
        return new TabManager(activity);
    }

    /**
     * Throws ClassCastException when requested if the activity does not implement
     * ActivityConfigInterface; the same holds for the five casts that follow.
     */
    @ActivityScope
    @Provides
    ActivityConfigInterface provideActivityConfigInterface() {
        return (ActivityConfigInterface) activity;
    }

    @ActivityScope
    @Provides
    ActivityControlInterface provideActivityControlInterface() {
        return (ActivityControlInterface) activity;
    }

    @ActivityScope
    @Provides
    ActivityAddWidgetInterface provideActivityAddWidgetInterface() {
        return (ActivityAddWidgetInterface) activity;
    }

    @ActivityScope
    @Provides
    ActivityShareDeviceInterface provideActivityShareDeviceInterface() {
        return (ActivityShareDeviceInterface) activity;
    }

    @ActivityScope
    @Provides
    ActivityPostsListInterface provideActivityPostsListInterface() {
        return (ActivityPostsListInterface) activity;
    }

    @ActivityScope
    @Provides
    FragmentTabsInterface provideActivityEditTabsInterface() {
        return (FragmentTabsInterface) activity;
    }

    /**
     * Unscoped, so each request builds a new vertical, non-reversed manager on the
     * ActivityContext-qualified context from provideContext.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(@ActivityContext Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Unscoped, so each injection point gets its own empty CompositeDisposable.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }


}
