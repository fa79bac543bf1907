/*
 * A bare View subclass with just the code and XML constructors, so it can be created either way;
 * it adds no drawing of its own.
 */
package com.renverio.renverio.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small state indicator (e.g. "in a room").
 */
public class IndicatorView extends View {

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
