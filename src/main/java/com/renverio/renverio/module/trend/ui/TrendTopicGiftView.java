/*
 * A LinearLayout with the two constructors needed to create it in code or inflate it from XML. It
 * adds no behaviour of its own.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The gifts given to a trend of a topic.
 */
public class TrendTopicGiftView extends LinearLayout {

    public TrendTopicGiftView(Context context) {
        super(context);
    }

    public TrendTopicGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
