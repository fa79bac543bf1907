/*
 * Thin wrappers that write at error level through android.util.Log. The one-argument form always
 * uses the fixed tag below.
 */
package app.log;

import android.util.Log;

public class Logger {

    private static final String TAG = "renverio";

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    /**
     * Logs the message under the tag, with the stack trace of e when it is not null.
     */
    public static void e(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
