/*
 * An empty FrameLayout; the library's view also takes a navigator through setNavigator and passes
 * page scroll events on to it.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served on Maven
 * Central: a plain frame that holds the tab row TabIndicator puts into it.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
