/*
 * Base Single observer that routes failures to overridable hooks, which are empty by default, and
 * can cancel its own subscription. onSubscribe stores the upstream Disposable once and then calls
 * onStart; dispose and isDisposed act on that stored reference. onError logs the error, keeps any
 * HTTP error body in errorResponse and picks hooks by error type and status code.
 */
package com.cybelia.hub.utils;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.HttpException;

import timber.log.Timber;

public abstract class DisposableSingleObserverWithErrorHandler<T> implements SingleObserver<T>, Disposable {

    final AtomicReference<Disposable> upstream = new AtomicReference<>();
    private String errorResponse;


    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // A second onSubscribe is rejected and reported by setOnce, so onStart runs at most once.
        if (EndConsumerHelper.setOnce(this.upstream, d, getClass())) {
            onStart();
        }
    }

    /**
     * Called once the single upstream {@link Disposable} is set via {@link #onSubscribe(Disposable)}.
     */
    protected void onStart() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.d(e);
        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            try {
                // If reading fails, errorResponse keeps its earlier value, which is null at first,
                // hence the "" fallback for 400 and 403.
                errorResponse = error.response().errorBody().string();
            } catch (IOException ignored) {
            }
            // Codes 400, 401, 403 and 404 return after their hook; 500 and every other code fall
            // through to error_response_unavailable, so a 500 calls error_500 and then
            // error_response_unavailable, while a 502 calls only the latter.
            switch (error.code()) {
                case 400:
                    error_400(errorResponse != null ? errorResponse : "");
                    return;
                case 401:
                    error_401();
                    return;
                case 403:
                    error_403(errorResponse != null ? errorResponse : "");
                    return;
                case 404:
                    error_404();
                    return;
                case 500:
                    error_500();
                    break;
                default:
                    break;
            }
        } else if (e instanceof SocketTimeoutException) {
            error_timeout();
        } else if (e instanceof IOException) {
            error_connection();
        } else {
            error_unknown();
        }
        error_response_unavailable();
    }

    public void error_400(String message) {
    }

    public void error_401() {
    }

    public void error_403(String message) {
    }

    public void error_404() {
    }

    public void error_500() {
    }

    public void error_connection() {
    }

    public void error_unknown() {
    }

    public void error_timeout() {
    }

    public void error_response_unavailable() {
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    public String getErrorResponse() {
        return errorResponse;
    }

}
