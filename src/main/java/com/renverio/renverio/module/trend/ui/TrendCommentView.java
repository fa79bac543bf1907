/*
 * A LinearLayout subclass with only the code and XML constructors. It adds no children or
 * behaviour of its own.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One comment shown on its own in the trend detail header.
 */
public class TrendCommentView extends LinearLayout {

    public TrendCommentView(Context context) {
        super(context);
    }

    public TrendCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
