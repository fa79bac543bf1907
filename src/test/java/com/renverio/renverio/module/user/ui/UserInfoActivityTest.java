/*
 * Drives the user profile screen through the /user/info route against a stub server started as the
 * viewing user, then inspects the main fragment that the activity puts in its container. Own
 * profiles expose editing: level details, game card forms, playlist creation and a release entry.
 * Other profiles stay read-only and show follow, blacklist and gift actions whose results reach
 * the stub store. Each test must assign server because tearDown stops it.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.TestServer;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameViewDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.core.main.manager.EventStats;
import app.util.EventBus;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle() {
        // Advances the main looper one second so queued server responses are delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens /user/info by route, as the fans list and the room user card do. */
    private static UserInfoMainFragment open(String userId, boolean showTrend) {
        // navigation without a context only records the intent, which the next line picks up and
        // builds.
        ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", userId)
                .withBoolean("ACTION_KEY_SHOW_TREND", showTrend).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        idle();
        // The profile content is the fragment placed in layout_container.
        return (UserInfoMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void ownProfileShowsLevelsVoiceGamesAndSongs() throws Exception {
        server = TestServer.start("u1");
        UserInfoDataHeaderView h = open("u1", false).dataHeaderView;
        assertEquals("12", text(h.mTvLevelCurrent));
        assertEquals("3560", text(h.mTvLevelValue));
        assertEquals("喜欢唱歌的小鹿", text(h.mTvSign));
        assertEquals(View.VISIBLE, h.mTvFamilyTitle.getVisibility());
        // Only the owner's tap reveals the level experience panel; on another user's profile it
        // stays invisible.
        h.mLayoutExp.performClick();
        assertEquals(View.VISIBLE, h.mLayoutLevelExp.getVisibility());

        assertEquals("青叔音", text(h.mTvVoiceMain));
        assertEquals("暖男音", text(h.mTvVoiceSub2));
        // The first tap starts the voice file and selects the icon, the second stops it, and the
        // third restarts it; the simulated completion by end() deselects the icon again.
        h.mIvVoicePlay.performClick();
        assertTrue(h.musicPlayer.getUrl().endsWith("voice/u1_voice.mp3"));
        assertTrue(h.mIvVoicePlay.isSelected());
        h.mIvVoicePlay.performClick();
        assertFalse(h.mIvVoicePlay.isSelected());
        h.mIvVoicePlay.performClick();
        h.musicPlayer.end();
        assertFalse(h.mIvVoicePlay.isSelected());

        // Two cards and the add entry; a card opens the edit form.
        assertEquals(3, h.mLayoutGameAccount.getChildCount());
        // The add entry always comes after the existing cards.
        assertTrue(h.mLayoutGameAccount.getChildAt(2) instanceof UserInfoGameAccountAddView);
        h.mLayoutGameAccount.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserInfoGameUpdateDialog);

        // The count is followed by each playlist name in 「」 with a trailing space after every
        // name.
        assertEquals("2个歌单丨「夜晚的民谣」 「周末粤语」 ", text(h.mTvMusicDes));
        h.findViewById(R.id.layout_music_info).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserInfoMusicDialog);
    }

    @Test
    public void ownerWithoutVoiceOrTrendsAndOtherProfilesAreReadOnly() throws Exception {
        server = TestServer.start("u3");
        UserInfoMainFragment self = open("u3", false);
        UserInfoDataHeaderView h = self.dataHeaderView;
        // Viewing one's own profile hides the follow button.
        assertEquals(View.GONE, self.mBtnFollow.getVisibility());
        assertEquals(View.VISIBLE, h.mTvVoiceNo.getVisibility());
        // With no voice, the play icon is INVISIBLE (still taking space) and a no-voice label
        // shows.
        assertEquals(View.INVISIBLE, h.mIvVoicePlay.getVisibility());
        // No identify screen exists: the route request ends the job without a crash.
        h.findViewById(R.id.layout_voice).performClick();
        assertNull(shadowOf(self.activity.getApplication()).getNextStartedActivity());
        // Without playlists the owner sees a create prompt.
        assertEquals("创建歌单", text(h.mTvMusicTitle));
        // With no cards only the add entry remains.
        assertEquals(1, h.mLayoutGameAccount.getChildCount());
        // Page 1 of the pager is the trends page.
        self.mViewPager.setCurrentItem(1);
        idle();
        // Days since registration are counted in whole days plus one, so a user who registered
        // exactly one day ago sees 2; the expectation assumes u3 registered at second 1733000000.
        long days = (System.currentTimeMillis() / 1000 - 1733000000L) / (24 * 3600) + 1;
        assertEquals(View.VISIBLE, self.trendView.mEmptyView.getVisibility());
        assertEquals("已注册" + days + "天，还没有发布动态", text(self.trendView.mEmptyView));

        UserInfoMainFragment other = open("u1", false);
        h = other.dataHeaderView;
        assertEquals(View.VISIBLE, other.mBtnFollow.getVisibility());
        h.mLayoutExp.performClick();
        assertEquals(View.INVISIBLE, h.mLayoutLevelExp.getVisibility());
        // Another user's profile shows only the cards, with no add entry, and a card opens a
        // view-only dialog.
        assertEquals(2, h.mLayoutGameAccount.getChildCount());
        h.mLayoutGameAccount.getChildAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserInfoGameViewDialog);

        // A user without playlists or game cards has both sections hidden.
        h = open("u4", false).dataHeaderView;
        assertEquals(View.GONE, h.mLayoutMusic.getVisibility());
        assertEquals(View.GONE, h.mLayoutGame.getVisibility());
    }

    @Test
    public void ownerAddsAThirdGameCardAndAnEmptyNameIsRefused() throws Exception {
        server = TestServer.start("u1");
        UserInfoDataHeaderView h = open("u1", false).dataHeaderView;
        h.mLayoutGameAccount.getChildAt(2).performClick();
        UserInfoGameUpdateDialog d = (UserInfoGameUpdateDialog) ShadowDialog.getLatestDialog();
        // Saving with an empty name is refused with a toast, and the form stays open.
        d.findViewById(R.id.btn_game_save).performClick();
        idle();
        assertEquals("游戏名不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());

        ((TextView) d.findViewById(R.id.et_game_name)).setText("和平精英");
        d.findViewById(R.id.btn_game_save).performClick();
        idle();
        assertFalse(d.isShowing());
        assertTrue(ShadowToast.showedToast("保存成功"));
        // The store now holds three cards, and the header rebuilds with three cards and no add
        // entry.
        assertEquals(3, server.getStore().getUser("u1").gameCards.getAsJsonArray().size());
        assertEquals(3, h.mLayoutGameAccount.getChildCount());
        assertFalse(h.mLayoutGameAccount.getChildAt(2) instanceof UserInfoGameAccountAddView);
    }

    @Test
    public void trendsPageLoadsPagesReloadsOnReleaseAndOpensDetail() throws Exception {
        server = TestServer.start("u1");
        UserInfoMainFragment f = open("u1", true);
        UserInfoTrendFragment t = f.trendView;
        // Passing showTrend selects the trends page at once.
        assertEquals(1, f.mViewPager.getCurrentItem());
        // 10 trends under the basic view and the owner's release entry
        assertEquals(12, t.mRvTrends.getAdapter().getItemCount());
        t.mRefresh.autoLoadMore();
        idle();
        // Loading more adds the remaining two trends.
        assertEquals(14, t.mRvTrends.getAdapter().getItemCount());

        // A release event reloads from the first page, dropping the loaded extras.
        EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_RELEASE", null));
        idle();
        assertEquals(12, t.mRvTrends.getAdapter().getItemCount());

        // An explicit measure and layout make the row at position 2 exist; after the two leading
        // rows it is the first trend, t1.
        t.mRvTrends.measure(0, 0);
        t.mRvTrends.layout(0, 0, 1080, 5000);
        t.mRvTrends.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(f.activity.getApplication()).getNextStartedActivity();
        assertEquals("com.renverio.renverio.module.trend.ui.TrendDetailActivity", detail.getComponent().getClassName());
        assertEquals("t1", detail.getStringExtra("trendId"));
    }

    @Test
    public void followAndUnfollowReachTheServer() throws Exception {
        server = TestServer.start("u1");
        UserInfoMainFragment f = open("u2", false);
        assertEquals("互相关注", text(f.mBtnFollow));
        f.mBtnFollow.performClick();
        idle();
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals("关注", text(f.mBtnFollow));
        assertFalse(server.getStore().fansOf("u2").contains("u1"));

        f.mBtnFollow.performClick();
        idle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("互相关注", text(f.mBtnFollow));
        assertTrue(server.getStore().fansOf("u2").contains("u1"));
    }

    @Test
    public void blackListAddAndRemoveWithTheirToasts() throws Exception {
        server = TestServer.start("u1");
        UserInfoMainFragment f = open("u3", false);
        // Item 0 twice and then item 1: the first add succeeds, the second add fails because u3 is
        // already blacklisted, and the remove succeeds.
        for (int item : new int[]{0, 0, 1}) {
            f.mBtnBlackList.performClick();
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
            idle();
        }
        assertEquals("已移出黑名单", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("加入黑名单失败"));
        assertTrue(ShadowToast.showedToast("已加入黑名单"));
        assertFalse(server.getStore().isBlacklisted("u1", "u3"));
    }

    @Test
    public void sendGiftFromTheServersList() throws Exception {
        server = TestServer.start("u1");
        UserInfoMainFragment f = open("u2", false);
        // The gift list comes from the server, so the dialog appears only after the request
        // completes.
        f.mBtnGift.performClick();
        idle();
        AlertDialog gifts = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, gifts.getListView().getCount());
        // Choosing item 1 sends one 棒棒糖; the success toast is followed by the gift summary toast,
        // and a giftSendCount stat is the last event recorded.
        shadowOf(gifts).clickOnItem(1);
        idle();
        assertTrue(ShadowToast.showedToast("送礼成功"));
        assertEquals("棒棒糖 x1", ShadowToast.getTextOfLatestToast());
        assertFalse(gifts.isShowing());
        String[] last = EventStats.getInstance().getEvents().get(EventStats.getInstance().getEvents().size() - 1);
        assertEquals("giftSendCount", last[0]);
        assertEquals(1, server.getStore().getGiftRecords().size());
    }

    @Test
    public void emptyUserIdShowsToastAndCloses() throws Exception {
        server = TestServer.start("u1");
        // An empty user id makes the activity toast and finish during setup.
        ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", "").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("用户Id为空", ShadowToast.getTextOfLatestToast());
    }
}
