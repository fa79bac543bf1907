/*
 * A FrameLayout subclass that only forwards the code and XML constructors. It lays out its
 * children as a FrameLayout does.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A reward box of the task screen.
 */
public class TaskBoxView extends FrameLayout {

    public TaskBoxView(Context context) {
        super(context);
    }

    public TaskBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
