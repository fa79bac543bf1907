/*
 * Adapts an RxJava Observer to two hooks: each emitted value goes to onSuccess, and the terminal
 * error goes to onFailure. Nothing happens on subscribe or on completion, so subclasses need to
 * override only the two hooks.
 */
package app.net.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request. Subclasses override onSuccess and onFailure; every error reaches
 * onFailure as an ApiException.
 */
public class HttpCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * An ApiException is passed on as is; any other error is wrapped with code -1.
     */
    @Override
    public void onError(Throwable e) {
        // The wrapper keeps only the message of the original error, which may be null, and drops
        // its type and stack trace.
        onFailure(e instanceof ApiException ? (ApiException) e : new ApiException(-1, e.getMessage()));
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(ApiException exception) {
    }
}
