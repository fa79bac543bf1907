/*
 * A FrameLayout with only the code and XML constructors; it adds no children itself, so any come
 * from the layout or the caller.
 */
package com.renverio.renverio.widget.planet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The home screen's cloud of users.
 */
public class PlanetsView extends FrameLayout {

    public PlanetsView(Context context) {
        super(context);
    }

    public PlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
