/*
 * Shows short toasts on the application context, so a toast is tied to no single screen. showError
 * chooses between the error's own message and a fixed resource text.
 */
package app.widget.toast;

import android.widget.Toast;

import com.renverio.renverio.App;
import com.renverio.renverio.R;

/**
 * Short toasts shown with the application context.
 */
public class ToastUtils {

    public static void show(String text) {
        // Like every Toast call, this must run on a thread with a Looper.
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the error's message, or a generic text when it has none.
     */
    public static void showError(Throwable throwable) {
        String message = throwable.getMessage();
        if (message == null) {
            show(R.string.core_error_unknown);
        } else {
            show(message);
        }
    }
}
