/*
 * Static helpers that act on an activity's window. The two setStatusBarColor overloads paint the
 * status bar background, and setDarkMode flips only the light-status-bar bit, so the calls work in
 * any order.
 */
package app.core.main.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Colours the status bar with color at the given alpha (0 transparent, 255 opaque).
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // The window must draw system bar backgrounds and must not have a translucent status bar
        // for setStatusBarColor to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The alpha replaces the colour's own: 0xFF2196F3 with alpha 128 gives 0x802196F3.
        window.setStatusBarColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * Colours the status bar with color as given, alpha included.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /**
     * dark = true draws dark status bar icons (for a light background), false light ones.
     */
    public static void setDarkMode(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        // Reads the current flags first so that other system UI bits set elsewhere are kept.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
