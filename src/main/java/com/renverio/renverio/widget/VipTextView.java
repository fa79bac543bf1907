/*
 * A text view that shows a nickname and picks its colour from the vip value.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A nickname, shown red for a VIP member.
 */
public class VipTextView extends AppCompatTextView {

    private final int normalColor;

    public VipTextView(Context context) {
        this(context, null);
    }

    public VipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once, at construction, after any XML text colour has been applied. Non-VIP
        // names return to that colour.
        normalColor = getCurrentTextColor();
    }

    public void setNameAndVip(String nickname, int vip) {
        setText(nickname);
        // Any vip above 0 turns the name red, for example 3. A vip of 0 or below restores the
        // saved colour.
        setTextColor(vip > 0 ? Color.RED : normalColor);
    }
}
