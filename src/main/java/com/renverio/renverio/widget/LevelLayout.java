/*
 * A LinearLayout that playAnimation widens horizontally from half to full scale over 300 ms, with
 * its left edge fixed.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A level badge that widens to show the experience bar when expanded.
 */
public class LevelLayout extends LinearLayout {

    private boolean expanded;

    public LevelLayout(Context context) {
        super(context);
    }

    public LevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelLayout setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    /**
     * Grows the badge from its left edge into its expanded width.
     */
    public void playAnimation() {
        // With the pivot at 0, the left edge stays in place while the scale grows toward the
        // right.
        setPivotX(0);
        // Each call starts again from 0.5, so replaying snaps the view back to half width before
        // it grows.
        setScaleX(0.5f);
        animate().scaleX(1f).setDuration(300).start();
    }
}
