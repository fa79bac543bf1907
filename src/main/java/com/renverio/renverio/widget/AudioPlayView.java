/*
 * A FrameLayout subclass that only forwards the code and XML constructors, so it lays out its
 * children exactly as a FrameLayout does.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Player of a trend's voice clip.
 */
public class AudioPlayView extends FrameLayout {

    public AudioPlayView(Context context) {
        super(context);
    }

    public AudioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
