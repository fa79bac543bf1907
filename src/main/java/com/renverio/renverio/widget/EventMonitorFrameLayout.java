/*
 * A FrameLayout subclass that only forwards the two standard constructors. It handles touch and
 * layout exactly as a FrameLayout does.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The room's background layer.
 */
public class EventMonitorFrameLayout extends FrameLayout {

    public EventMonitorFrameLayout(Context context) {
        super(context);
    }

    public EventMonitorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
