/*
 * Covers the hot-topic header and the topic content screen against a stub server that runs as u1.
 * The header caps the topics it shows at three, sizes its container from the topic count and
 * collapses it when the list is empty. A topic tap carries the topic id and name to the content
 * screen, whose rows let the viewer follow and unfollow authors.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.TestServer;
import com.renverio.renverio.bean.TopicBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TrendTopicTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds topics tp1 to tpn, named topic1 to topicn.
     */
    private static List<TopicBean> topics(int n) {
        List<TopicBean> list = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            list.add(new TopicBean("tp" + i, "topic" + i, "img/topic/tp" + i + ".jpg"));
        }
        return list;
    }

    @Test
    public void headerShowsUpToThreeTopicsAndCollapsesWhenEmpty() {
        TrendHotTopicHeaderView header = new TrendHotTopicHeaderView(app);
        header.setTopicData(topics(1));
        // With one topic the container is exactly one item tall, which must be a real height.
        assertEquals(header.topicItemHeight, header.mLayoutContainer.getLayoutParams().height);
        assertTrue(header.topicItemHeight > 0);
        assertEquals("#topic1", header.mTvTopic1.getText().toString());
        assertEquals(View.GONE, header.mLayoutTopic2.getVisibility());
        assertEquals(View.GONE, header.mLayoutTopic3.getVisibility());
        header.setTopicData(topics(3));
        assertEquals(View.VISIBLE, header.mLayoutTopic3.getVisibility());
        assertEquals("#topic3", header.mTvTopic3.getText().toString());
        // Five topics still show only three slots, filled from the first three in list order.
        header.setTopicData(topics(5));
        assertEquals(View.VISIBLE, header.mLayoutTopic2.getVisibility());
        assertEquals("#topic3", header.mTvTopic3.getText().toString());
        header.setTopicData(new ArrayList<>());
        // An empty list collapses the container to zero height.
        assertEquals(0, header.mLayoutContainer.getLayoutParams().height);

        header.findViewById(R.id.tv_topic_plaza).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The plaza entry starts no activity here.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tapOpensTopicTrendsWhoseAuthorsCanBeFollowed() {
        TrendHotTopicHeaderView header = new TrendHotTopicHeaderView(app);
        header.setTopicData(Arrays.asList(new TopicBean("tp2", "今日份好心情", "img/topic/tp2.jpg"),
                new TopicBean("tp1", "周末去哪儿", "img/topic/tp1.jpg")));
        // The second slot holds the second list element, tp1, so slots follow list order rather
        // than ids.
        header.mLayoutTopic2.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TrendTopicContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("tp1", intent.getStringExtra("EXTRA_TREND_TOPIC_ID"));
        assertEquals("周末去哪儿", intent.getStringExtra("EXTRA_TREND_TOPIC_NAME"));

        TrendTopicContentActivity activity = Robolectric.buildActivity(TrendTopicContentActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("#周末去哪儿", activity.getTitle().toString());
        // The trends list is the first child of the content frame.
        RecyclerView rv = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The tp1 topic lists three trends.
        assertEquals(3, rv.getAdapter().getItemCount());

        // Newest first: t15 by u4, whom u1 does not follow yet.
        View follow = rv.getChildAt(0).findViewById(R.id.tv_follow);
        follow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.follow_success), ShadowToast.getTextOfLatestToast());
        assertTrue(server.getStore().isFollowing("u1", "u4"));
        // The row is looked up again after the follow because it is rebound with the followed
        // label.
        TextView followed = rv.getChildAt(0).findViewById(R.id.tv_follow);
        assertEquals(app.getString(R.string.followed), followed.getText().toString());

        // Tapping the followed label unfollows, and the store drops the relation.
        followed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.follow_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(server.getStore().isFollowing("u1", "u4"));
    }
}
