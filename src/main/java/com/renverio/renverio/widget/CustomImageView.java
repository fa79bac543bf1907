/*
 * An ImageView subclass that only forwards the two standard constructors, so it behaves exactly as
 * an ImageView does.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view for avatars and covers.
 */
public class CustomImageView extends ImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
