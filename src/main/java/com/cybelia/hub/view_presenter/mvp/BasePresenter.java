/*
 * Base class for presenters that holds an optional Context and an optional RxJava
 * CompositeDisposable, and gives subclasses empty lifecycle hooks to override. Subscriptions go
 * into the shared container through addDisposable. The container is disposed by onDestroy, or
 * disposed and replaced by resetCompositeDisposable. Only the three-argument constructor or
 * setCompositeDisposable supplies a container, so a presenter built any other way drops its
 * disposables until it gets one.
 */
package com.cybelia.hub.view_presenter.mvp;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter superclass.
 * Handles the CompositeDisposable to manage all disposables that are subscribed in presenters.
 *
 */

public abstract class BasePresenter {

    /**
     * Stays null unless set by the three-argument constructor, setCompositeDisposable or
     * resetCompositeDisposable; while it is null, addDisposable keeps nothing.
     */
    private CompositeDisposable compositeDisposable;
    private Context context;

    public BasePresenter() {
    }

    public BasePresenter(Context context) {
        this.context = context;
    }

    public BasePresenter(Context context, CompositeDisposable compositeDisposable) {
        this.context = context;
        this.compositeDisposable = compositeDisposable;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Lifecycle callbacks
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void prepare() {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * Disposes the old container only if it is still live, then always installs a new one, so
     * later addDisposable calls are tracked again; this also gives a presenter built without a
     * container a usable one.
     */
    public void resetCompositeDisposable() {
        if (getCompositeDisposable() != null && !getCompositeDisposable().isDisposed())
            getCompositeDisposable().dispose();

        setCompositeDisposable(new CompositeDisposable());
    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    public void onStop() {
    }

    /**
     * The disposed container is kept, and a disposed CompositeDisposable disposes anything added
     * to it at once, so a presenter reused after this needs resetCompositeDisposable first.
     */
    public void onDestroy() {
        if (getCompositeDisposable() != null && !getCompositeDisposable().isDisposed())
            getCompositeDisposable().dispose();
    }

    public void onCreate() {

    }

    /**
     * Add a disposable to be managed by the presenter
     *
     * @param disposable the disposable to be added
     */
    public void addDisposable(Disposable disposable) {
        // With no container the disposable is not stored, so it keeps running and is never
        // disposed by this presenter.
        if (getCompositeDisposable() != null)
            getCompositeDisposable().add(disposable);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }


    public Context getContext() {
        return context;
    }
}
