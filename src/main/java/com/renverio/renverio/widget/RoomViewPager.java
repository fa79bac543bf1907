/*
 * A ViewPager subclass that only forwards the two standard constructors, so paging works exactly
 * as in a plain ViewPager.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the rooms the user swipes through.
 */
public class RoomViewPager extends ViewPager {

    public RoomViewPager(Context context) {
        super(context);
    }

    public RoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
