/*
 * A text view that centres its title. Both constructors end in the two-argument one, so the
 * gravity is set whether the view is built in code or from XML.
 */
package com.renverio.renverio.module.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One of the home screen's entries (match, online, draw, spy, wolf, identify), shown by its title.
 */
public class HomeActionView extends AppCompatTextView {

    public HomeActionView(Context context) {
        this(context, null);
    }

    public HomeActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
