/*
 * A centred "+" label built in code, with padding of 16 dp_1 units on the sides and 8 above and
 * below, on a fixed background colour.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.renverio.renverio.R;

/**
 * The "+" after the owner's game cards, to add another one.
 */
public class UserInfoGameAccountAddView extends AppCompatTextView {

    public UserInfoGameAccountAddView(Context context) {
        super(context);
        int dp = getResources().getDimensionPixelSize(R.dimen.dp_1);
        setPadding(16 * dp, 8 * dp, 16 * dp, 8 * dp);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFF2F2F2);
        setText("+");
    }
}
