/*
 * Lets subclasses implement only onFinished for an RxJava Single of Boolean. It runs on success
 * whether the value is true or false, while errors and subscriptions are silently ignored.
 */
package com.cybelia.hub.utils;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class MinimalObserver implements SingleObserver<Boolean> {

    public void onError(@NonNull Throwable e) {
    }

    public abstract void onFinished();

    public void onSubscribe(@NonNull Disposable d) {
    }

    public void onSuccess(@NonNull Boolean t) {
        onFinished();
    }
}
