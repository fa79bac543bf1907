/*
 * Builds a GridLayoutManager from the context with a span count of two.
 */
package app.core.main.module.user.ui;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of the annual member privileges, two a row. It does not scroll by itself: the screen
 * scrolls around it.
 */
public class VipYearLayoutManager extends GridLayoutManager {

    public VipYearLayoutManager(Activity host, Context context) {
        super(context, 2);
    }

    /**
     * With false, this grid never consumes a vertical drag as its own scroll, and the drag passes
     * to the surrounding view.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
