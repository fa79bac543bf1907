/*
 * An ImageView that, given an emoji bean, labels itself with the emoji's name for accessibility
 * and loads the icon into itself through ImageLoader.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renverio.renverio.bean.BigEmojiBean;

import app.core.main.ImageLoader;
import app.core.main.util.UrlHelper;

/**
 * One big emoji of the room's emoji pager: its icon, named by the emoji's name.
 */
public class RoomBigEmojiView extends ImageView {

    public RoomBigEmojiView(Context context) {
        super(context);
    }

    public RoomBigEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the emoji's icon, a server path or a full URL.
     */
    public void setEmoji(BigEmojiBean emoji) {
        setContentDescription(emoji.getName());
        // The loader gets the result of UrlHelper.toFullUrl, not the raw icon field.
        ImageLoader.load(getContext(), UrlHelper.toFullUrl(emoji.getIcon()), this);
    }
}
