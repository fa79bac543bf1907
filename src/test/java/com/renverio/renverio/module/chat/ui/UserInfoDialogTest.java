/*
 * Exercises UserInfoDialog against a StubServer signed in as u1, shown over a bare activity. open
 * shows a card, taps follow before the profile has loaded, then polls the main looper until
 * userInfo is set. The tests then read the dialog's package-visible views to check binding,
 * following, chat routing, copying, and which sections show for each seeded user. openLog switches
 * on ARouter's logging, and routed detects navigation in the logs ShadowLog captures.
 */
package com.renverio.renverio.module.chat.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.R;
import com.renverio.renverio.TestServer;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoDialogTest {

    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start("u1");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.openLog();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Shows the card, taps follow before the load, waits for binding; returns the ms taken. */
    private long open(UserInfoDialog dialog) throws InterruptedException {
        long start = System.currentTimeMillis();
        dialog.show();
        dialog.mBtnFollow.performClick();
        // At most 300 rounds of 10 ms, about three seconds; a card that never loads just ends the
        // loop with userInfo still null, and the assertions that follow then fail.
        for (int i = 0; i < 300 && dialog.userInfo == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return System.currentTimeMillis() - start;
    }

    private boolean routed(String path) {
        // Matches a log message that names the path in square brackets, which is how these tests
        // expect a navigation to appear.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("[" + path + "]"));
    }

    @Test
    public void strangerWithCityAndPhotosIsFollowedThenChatted() throws Exception {
        List<OtherUserInfo> gifted = new ArrayList<>();
        UserInfoDialog dialog = new UserInfoDialog(activity).setUserId("u4");
        dialog.setListener(new UserInfoDialog.ActionListener() {
            public void onGiveGift(OtherUserInfo u) { gifted.add(u); }
            public void onAit(OtherUserInfo u) { }
            public void onReport(OtherUserInfo u) { }
        });
        // Binding takes at least 200 ms, and the follow tap made before loading is expected to
        // have had no effect on the server.
        assertTrue(open(dialog) >= 200);
        assertFalse(server.getStore().isFollowing("u1", "u4"));
        assertEquals("7", dialog.mTvLevelCurrent.getText().toString());
        assertEquals("成都", dialog.mTvAddr.getText().toString());
        assertEquals(View.VISIBLE, dialog.mIvPhotoTwo.getVisibility());
        // The second photo slot shows and the third is INVISIBLE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, dialog.mIvPhotoThree.getVisibility());
        assertEquals(View.INVISIBLE, dialog.mEmptyViewTrend.getVisibility());
        assertEquals(View.GONE, dialog.mLayoutMusic.getVisibility());

        // Once the card has loaded, follow does follow, and the button then becomes the chat
        // entry.
        dialog.mBtnFollow.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(server.getStore().isFollowing("u1", "u4"));
        assertEquals("私聊", dialog.mBtnFollow.getText().toString());
        // With no recent contact for u4 the chat tap goes to the stranger chat; after an empty P2P
        // recent contact is created, the same tap goes to the p2p chat.
        dialog.mBtnFollow.performClick();
        assertTrue(routed("/chat/stranger"));
        NIMSDK.getMsgService().createEmptyRecentContact("u4", SessionTypeEnum.P2P, 0, 0, true);
        dialog.mBtnFollow.performClick();
        assertTrue(routed("/chat/p2p"));

        // Tapping the id copies 10004 to the clipboard and shows a toast.
        dialog.mTvSjId.performClick();
        assertEquals("10004", activity.getSystemService(ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        // The avatar and trend taps must leave the card open, while the gift tap closes it and
        // passes the loaded user to onGiveGift.
        dialog.mIvAvatar.performClick();
        dialog.findViewById(R.id.layout_trend).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_give_gift).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("u4", gifted.get(0).get_id());
    }

    @Test
    public void songSectionAndTrendRowFollowWhatTheUserHas() throws Exception {
        UserInfoDialog friend = new UserInfoDialog(activity).setUserId("u2");
        open(friend);
        // For u2 the address line is GONE, so it takes no space, unlike the invisible photo slot.
        assertEquals(View.GONE, friend.mTvAddr.getVisibility());
        // The description holds the playlist count and name and ends with a space.
        assertEquals("1个歌单丨「开车必听」 ", friend.mTvMusicDes.getText().toString());
        friend.mBtnFollow.performClick();
        // For u2 the same button routes straight to the p2p chat.
        assertTrue(routed("/chat/p2p"));
        friend.mLayoutMusic.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserInfoMusicDialog);

        UserInfoDialog plain = new UserInfoDialog(activity).setUserId("u3");
        open(plain);
        // For u3 the empty trend view shows and the music section is gone.
        assertEquals(View.VISIBLE, plain.mEmptyViewTrend.getVisibility());
        assertEquals(View.GONE, plain.mLayoutMusic.getVisibility());

        // Restarted signed in as u3, so the next card is the signed-in user's own.
        server.stop();
        server = TestServer.start("u3");
        UserInfoDialog self = new UserInfoDialog(activity).setUserId("u3");
        open(self);
        // On the user's own card the music section shows anyway, titled for creating a playlist,
        // with its icon selected.
        assertEquals(View.VISIBLE, self.mLayoutMusic.getVisibility());
        assertEquals("创建歌单", self.mTvMusicTitle.getText().toString());
        assertTrue(self.mIvMusic.isSelected());
    }
}
