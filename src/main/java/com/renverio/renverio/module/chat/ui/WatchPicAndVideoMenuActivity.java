/*
 * Screen that only sets its layout and relies on BaseActivity to bind that layout's views.
 */
package com.renverio.renverio.module.chat.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

/**
 * The menu screen of a watched picture or video, a list of entries.
 */
public class WatchPicAndVideoMenuActivity extends BaseActivity {

    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first setContentView call, so BaseActivity binds this layout's views here.
        setContentView(R.layout.activity_watch_pic_and_video_menu);
    }
}
