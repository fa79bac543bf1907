/*
 * Drives the trend detail screen against a stub server that each test starts as a given user.
 * Screens are opened through the ARouter route: Robolectric records the started intent instead of
 * launching it, and the test builds the activity from that intent. The tests then check the
 * header, comment ordering and paging, following the author, and the long-press menu. tearDown
 * stops whichever server the test last assigned, so every test must start one.
 */
package com.renverio.renverio.module.trend.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.TestServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TrendDetailActivityTest {

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private TrendDetailActivity open(String trendId) {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application context only records the start; getNextStartedActivity
        // then hands the intent to the test.
        ARouter.getInstance().build("/trend/detail").withString("trendId", trendId).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        TrendDetailActivity activity = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Advances the main looper clock by two seconds so that delayed posts and server callbacks
        // queued in that window run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static RecyclerView list(TrendDetailActivity activity) {
        return activity.findViewById(R.id.rv_comments);
    }

    private static String row(TrendDetailActivity activity, int position) {
        // Assumes the row at that position is bound and its itemView is a TextView.
        return ((TextView) list(activity).findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void opensTrendWithFirstPageBestFirstOrEmptyView() throws Exception {
        server = TestServer.start("u1");
        TrendDetailActivity t1 = open("t1");
        TrendDetailHeaderView header = TrendDetailActivity.getHeader(t1);
        assertEquals("小鹿", header.tvNickName.getText().toString());
        assertEquals("周末去西湖边唱歌啦", header.etvContent.getText().toString());
        // The first load shows the header content, the best comment at row 1 and a page of ten
        // regular comments at row 2 onwards.
        assertEquals(12, list(t1).getAdapter().getItemCount());
        assertEquals("[神评] 粉丝05：唱得真好听！", row(t1, 1));
        assertEquals("粉丝01：第23条评论", row(t1, 2));
        assertEquals(View.GONE, header.mEmptyView.getVisibility());
        // Toggling the sort reloads the comments, so row 2 changes from the 23rd comment to the
        // first.
        header.mIvCommentSort.performClick();
        idle();
        assertEquals("橙子：第1条评论", row(t1, 2));

        TrendDetailActivity t2 = open("t2");
        // t2 has no comments, so the empty view shows.
        assertEquals(View.VISIBLE, TrendDetailActivity.getHeader(t2).mEmptyView.getVisibility());

        // An unknown trend makes the screen finish itself.
        assertTrue(open("t404").isFinishing());
    }

    @Test
    public void pagesEndBelowTenAndFailedPageIsAskedAgain() throws Exception {
        server = TestServer.start("u1");
        TrendDetailActivity activity = open("t1");
        activity.mRefresh.autoLoadMore();
        idle();
        assertEquals(22, list(activity).getAdapter().getItemCount());

        // With the server down the next page fails with a toast and the count stays at 22.
        server.stop();
        activity.mRefresh.autoLoadMore();
        idle();
        assertEquals("获取评论失败", ShadowToast.getTextOfLatestToast());
        assertEquals(22, list(activity).getAdapter().getItemCount());

        server = TestServer.start("u1");
        activity.mRefresh.autoLoadMore();
        idle();
        // After restart the same page is requested again; it holds only two comments, fewer than
        // ten, so paging ends and a further autoLoadMore returns false.
        assertEquals(24, list(activity).getAdapter().getItemCount());
        assertFalse(activity.mRefresh.autoLoadMore());
    }

    @Test
    public void followsAndUnfollowsTheAuthor() throws Exception {
        server = TestServer.start("u3");
        TrendDetailHeaderView header = TrendDetailActivity.getHeader(open("t1"));
        header.mIvFollow.performClick();
        idle();
        // The follow is recorded with the viewer u3 following the author u1.
        assertTrue(server.getStore().isFollowing("u3", "u1"));
        assertTrue(header.mIvFollow.isSelected());
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        header.mIvFollow.performClick();
        idle();
        assertFalse(server.getStore().isFollowing("u3", "u1"));
        assertFalse(header.mIvFollow.isSelected());
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
    }

    private static void menu(TrendDetailActivity activity, int item) {
        // A long press on the content opens a popup; the item is looked up inside the popup's
        // content view.
        TrendDetailActivity.getHeader(activity).etvContent.performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        idle();
    }

    @Test
    public void copiesReportsAndDeletesFromTheMenu() throws Exception {
        server = TestServer.start("u1");
        TrendDetailActivity activity = open("t1");
        menu(activity, R.id.tv_menu_copy);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("周末去西湖边唱歌啦", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        menu(activity, R.id.tv_menu_report);
        Store.Report report = server.getStore().getReports().get(0);
        // A report records the category 动态, the reporting user and the trend id.
        assertEquals("动态 u1 t1", report.category + " " + report.userId + " " + report.targetId);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        menu(activity, R.id.tv_menu_delete);
        assertFalse(server.getStore().hasTrend("t1"));
        // Deleting removes the trend on the server and closes the screen.
        assertTrue(activity.isFinishing());
    }
}
