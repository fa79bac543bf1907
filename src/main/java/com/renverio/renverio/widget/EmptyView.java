/*
 * A text view that centres its text both ways. setTextEmptyTips only sets that text.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shown in place of an empty list, with a tip.
 */
public class EmptyView extends AppCompatTextView {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the two-argument constructor. The one-argument constructor delegates here, so a
        // view built from code or from XML is centred either way.
        setGravity(Gravity.CENTER);
    }

    public void setTextEmptyTips(String tips) {
        setText(tips);
    }
}
