/*
 * Builds a GridLayoutManager from the context with a span count of three.
 */
package app.core.main.module.user.ui;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of the monthly member privileges, three a row. It does not scroll by itself: the screen
 * scrolls around it.
 */
public class VipMonthLayoutManager extends GridLayoutManager {

    public VipMonthLayoutManager(Activity host, Context context) {
        super(context, 3);
    }

    /**
     * Returning false makes RecyclerView ignore vertical drags on this grid, so they are left to
     * the enclosing scrolling view.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
