/*
 * A FrameLayout subclass with only the code and XML constructors. It adds no layout or behaviour
 * beyond FrameLayout's.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The room's mic seats.
 */
public class SeatGroupView extends FrameLayout {

    public SeatGroupView(Context context) {
        super(context);
    }

    public SeatGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
