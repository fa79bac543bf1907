/*
 * Shorthands for showing a view and for hiding it without keeping its space.
 */
package app.util;

import android.view.View;

public class ViewUtils {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the view and frees its space (GONE).
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
