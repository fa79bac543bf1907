// Stand-in for the NetEase IM SDK (RequestCallback). Not part of the app.
package com.netease.nimlib.sdk;

/**
 * Outcome of an IM request, delivered on the main thread.
 */
public interface RequestCallback<T> {

    void onSuccess(T param);

    /**
     * The IM server refused the request with this code.
     */
    void onFailed(int code);

    void onException(Throwable exception);
}
