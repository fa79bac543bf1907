/*
 * Hosts one topic's trend list. It titles the screen with "#" plus the topic name extra, and on a
 * fresh start it shows a TrendTopicContentFragment for the topic id extra in the content area.
 */
package com.renverio.renverio.module.trend.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;

/**
 * A topic's trends. Extras: "EXTRA_TREND_TOPIC_ID" the topic id, "EXTRA_TREND_TOPIC_NAME" the
 * topic name, shown as the title.
 */
@Route(path = "/trend/topic/content")
public class TrendTopicContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(String.format("#%s", getIntent().getStringExtra("EXTRA_TREND_TOPIC_NAME")));
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only when there is no saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content,
                            TrendTopicContentFragment.newInstance(getIntent().getStringExtra("EXTRA_TREND_TOPIC_ID")))
                    .commit();
        }
    }
}
