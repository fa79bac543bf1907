/*
 * Small lookups for strings, pixel sizes and the screen size.
 */
package app.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.renverio.renverio.App;

public class ResourceUtils {

    public static String getString(int resId) {
        // Needs App.onCreate to have set the instance; before that, getInstance returns null.
        return App.getInstance().getString(resId);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number. For
        // example, 3dp at density 2.625 is 7.875, plus 0.5 is 8.375, which gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The screen size in pixels: x is the width, y the height.
     */
    public static Point getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }
}
