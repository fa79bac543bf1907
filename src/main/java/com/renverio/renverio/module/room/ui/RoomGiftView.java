/*
 * A FrameLayout subclass with only the code and XML constructors. It adds no layout or behaviour
 * beyond FrameLayout's.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Where the gifts sent in the room are shown.
 */
public class RoomGiftView extends FrameLayout {

    public RoomGiftView(Context context) {
        super(context);
    }

    public RoomGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
