// Stand-in for Alibaba's real-person verification SDK (RPVerify): the SDK is not served, and the
// verification itself (camera, face check, Alibaba's servers) is a service not rebuilt here.
// Not part of the app.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts a verification. It shows nothing and finishes at once with {@link RPResult#AUDIT_NOT},
 * or with the result a test set through {@link #setNextResult} for the next start only.
 */
public class RPVerify {

    private static RPResult nextResult;

    /**
     * Runs a verification for the token; the listener hears its end on the main thread with the
     * result's code and name. context and token are not used.
     */
    public static void start(Context context, String token, RPEventListener listener) {
        RPResult result;
        synchronized (RPVerify.class) {
            // The SDK decides the outcome by checking the user's face against the token; here it
            // comes only from setNextResult or falls back to AUDIT_NOT.
            result = nextResult == null ? RPResult.AUDIT_NOT : nextResult;
            nextResult = null;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onFinish(result, String.valueOf(result.code), result.name()));
    }

    /**
     * The result the next start ends with (then AUDIT_NOT again).
     */
    public static synchronized void setNextResult(RPResult result) {
        nextResult = result;
    }
}
