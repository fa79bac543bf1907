/*
 * Robolectric tests of the fans screen, opened through the "/user/fans" route with a userId extra
 * and served by the server from TestServer.start("u1"). open starts that server at most once per
 * test, routes, takes the recorded start intent, builds the activity and runs the main looper for
 * two seconds of fake time, so the first page has arrived before any assert. The tests then read
 * the screen's adapter, pageIndex, mRefresh and mEmptyView directly: u1 has 36 fans shown 30 per
 * page, u3 has none, and position 1 holds fan u135.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoFansActivityTest {

    /**
     * Set by the first open of a test and stopped in tearDown; every test opens at least once, so
     * it is set by then.
     */
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private UserInfoFansActivity open(String userId) throws Exception {
        // A second open in the same test reuses the running server, so u3's empty list in the
        // first test comes from the same store.
        if (server == null) {
            server = TestServer.start("u1");
        }
        App app = (App) RuntimeEnvironment.getApplication();
        // Routing with the application as context only records the start, and the recorded intent
        // carries the userId extra.
        ARouter.getInstance().build("/user/fans").withString("userId", userId).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        UserInfoFansActivity activity = Robolectric.buildActivity(UserInfoFansActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The text of the title view in the screen's action bar. */
    private static String shownTitle(UserInfoFansActivity activity) {
        // The first visible TextView child of the AppCompat action bar is taken as the title;
        // isShown skips hidden ones, and null comes back when none is visible, which fails the
        // title asserts.
        ViewGroup bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView && child.isShown()) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }

    private static void idle() {
        // Advances the fake clock by two seconds, running every task posted or delayed within that
        // time, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void listsFansAndOpensProfileOfTappedFan() throws Exception {
        UserInfoFansActivity activity = open("u1");
        assertEquals("粉丝（36）", shownTitle(activity));
        assertEquals(30, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.mEmptyView.getVisibility());

        // Position 1 is fan u135, so the click must start the profile screen with that id.
        activity.mRvFans.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("u135", profile.getStringExtra("ACTION_KEY_USER_ID"));

        activity = open("u3");
        assertEquals("粉丝（0）", shownTitle(activity));
        assertEquals(View.VISIBLE, activity.mEmptyView.getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsNextPageUntilAllAndRefreshRestarts() throws Exception {
        UserInfoFansActivity activity = open("u1");
        // Scrolling far past the end of the 30 rows reaches the bottom and loads page 2, which
        // adds the remaining 6 (36 − 30).
        activity.mRvFans.scrollBy(0, 100000);
        idle();
        assertEquals(2, activity.pageIndex);
        assertEquals(36, activity.adapter.getItemCount());
        // false shows that no further load can start once all 36 are shown.
        assertFalse(activity.mRefresh.autoLoadMore());

        // A refresh goes back to page 1 with 30 rows and lets loading more start again.
        activity.mRefresh.autoRefresh();
        idle();
        assertEquals(1, activity.pageIndex);
        assertEquals(30, activity.adapter.getItemCount());
        assertTrue(activity.mRefresh.autoLoadMore());
    }

    @Test
    public void failedNextPageStepsPageBack() throws Exception {
        UserInfoFansActivity activity = open("u1");
        // With the server down the page 2 request fails; pageIndex must end at 1 and the 30 rows
        // stay.
        server.stop();
        activity.mRefresh.autoLoadMore();
        idle();
        assertEquals(1, activity.pageIndex);
        assertEquals(30, activity.adapter.getItemCount());
    }

    @Test
    public void followBackIsKeptByServer() throws Exception {
        UserInfoFansActivity activity = open("u1");
        View follow = activity.mRvFans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_fans_follow);
        follow.performClick();
        idle();
        assertTrue(server.getStore().isFollowing("u1", "u135"));
        assertEquals("已关注", ShadowToast.getTextOfLatestToast());
        // Looked up again because the row is rebound after the follow, and the old reference may
        // no longer be the view at position 1.
        follow = activity.mRvFans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_fans_follow);
        assertEquals(View.GONE, follow.getVisibility());
    }

    @Test
    public void emptyUserIdShowsToastAndCloses() throws Exception {
        // A null userId must end in a toast and a finishing screen instead of a load.
        UserInfoFansActivity activity = open(null);
        assertTrue(ShadowToast.showedToast("用户Id为空"));
        assertTrue(activity.isFinishing());
    }
}
