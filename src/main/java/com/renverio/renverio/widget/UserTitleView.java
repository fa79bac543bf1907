/*
 * A text view for a user's title. setUserTitle shows the text, or hides the view when the title is
 * null or empty.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The user's title badge; hidden when the user has none.
 */
public class UserTitleView extends AppCompatTextView {

    public UserTitleView(Context context) {
        super(context);
    }

    public UserTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserTitle(String title) {
        setText(title);
        // GONE rather than INVISIBLE, so an absent title takes no space in the parent column.
        setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }
}
