/*
 * An ImageView subclass that only forwards the code and XML constructors. It adds no drawing or
 * animation of its own in this class.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The room's theme background.
 */
public class BackgroundAnimationView extends ImageView {

    public BackgroundAnimationView(Context context) {
        super(context);
    }

    public BackgroundAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
