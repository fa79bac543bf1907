/*
 * A plain FrameLayout with the code and XML constructors, so it can be placed in a layout file. It
 * adds no drawing or behaviour of its own.
 */
package com.renverio.renverio.module.room.egg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The room's egg game entry.
 */
public class RoomEggsView extends FrameLayout {

    public RoomEggsView(Context context) {
        super(context);
    }

    public RoomEggsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
