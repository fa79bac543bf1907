/*
 * A FrameLayout subclass with only the code and XML constructors, so it can sit in a layout file.
 * It adds no layout or behaviour of its own.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The gifts sent during a song, shown over the room's chat.
 */
public class RoomSingGiftView extends FrameLayout {

    public RoomSingGiftView(Context context) {
        super(context);
    }

    public RoomSingGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
