/*
 * A FrameLayout with the two constructors needed to create it in code or inflate it from XML. It
 * adds no behaviour of its own.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The preview of a trend's video.
 */
public class TrendVideoPreviewView extends FrameLayout {

    public TrendVideoPreviewView(Context context) {
        super(context);
    }

    public TrendVideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
