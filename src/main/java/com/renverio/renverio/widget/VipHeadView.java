/*
 * Stacks two full-size ImageViews, the head below the frame. setHeadAndFrame loads each one
 * through ImageLoader from the full URL of its server path.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.core.main.ImageLoader;
import app.core.main.util.UrlHelper;

/**
 * An avatar with the member's head frame over it.
 */
public class VipHeadView extends FrameLayout {

    private final ImageView head;
    private final ImageView frame;

    public VipHeadView(Context context) {
        this(context, null);
    }

    public VipHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        head = new ImageView(context);
        frame = new ImageView(context);
        addView(head, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Added second, so the frame draws on top of the head.
        addView(frame, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setHeadAndFrame(String headUrl, String frameUrl) {
        // An empty head path skips the load, which leaves any earlier head image showing.
        if (!TextUtils.isEmpty(headUrl)) {
            ImageLoader.load(getContext(), UrlHelper.toFullUrl(headUrl), head);
        }
        // The frame is hidden for an empty path, so a user without a frame does not keep an
        // earlier user's frame on screen.
        frame.setVisibility(TextUtils.isEmpty(frameUrl) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(frameUrl)) {
            ImageLoader.load(getContext(), UrlHelper.toFullUrl(frameUrl), frame);
        }
    }
}
