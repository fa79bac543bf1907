/*
 * A FrameLayout subclass with only the code and XML constructors. It adds no layout or behaviour
 * beyond FrameLayout's.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The room's topic in its header.
 */
public class RoomTopicView extends FrameLayout {

    public RoomTopicView(Context context) {
        super(context);
    }

    public RoomTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
