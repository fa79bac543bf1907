// Stand-in for the NetEase IM SDK (InvocationFuture). Not part of the app.
package com.netease.nimlib.sdk;

/**
 * A request on its way; its outcome goes to the callback set here.
 */
public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
