/*
 * Robolectric tests of sharing into chats from three screens, of the real-name check on the gift
 * home screen and of the share card with its QR code. Each test starts its own server; a shared
 * chat is seen both as an event on the app's EventBus and as a message kept by NIMSDK's message
 * service. idle runs only tasks already due, without moving the fake clock, so the card test waits
 * with real sleeps for work that is not done on the main looper.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.App;
import com.renverio.renverio.TestServer;
import com.renverio.renverio.bean.Event;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.ErrorReporter;
import app.util.EventBus;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserShareTest {

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
        // Hands setAccounts null after each test, undoing the account list
        // sharesToPickedChatFromEachScreen sets.
        NIMSDK.getMsgService().setAccounts(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the intent directly instead of routing; key and value may both be null, as for the
     * gift home screen, which is opened with no extra.
     */
    private static <T extends Activity> T open(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void pick(ListView list, int position) {
        // Fires the list's item click for that row, then runs the share work it posts.
        shadowOf(list).performItemClick(position);
        idle();
    }

    @Test
    public void sharesToPickedChatFromEachScreen() throws Exception {
        server = TestServer.start("u1");
        List<Event> events = new ArrayList<>();
        // Subscribed before any screen opens, so events holds one event per successful share, in
        // share order.
        EventBus.getInstance().toObservable(Event.class).subscribe(events::add);

        CommonSelectUserActivity select = open(CommonSelectUserActivity.class,
                CommonSelectUserActivity.EXTRA_TEXT, "来房间玩");
        // Row 0 is the chat with u2; the event carries the inserted IMMessage, whose content is
        // the shared text.
        pick(select.mLvUsers, 0);
        IMMessage message = events.get(0).getData();
        assertEquals("EVENT_TYPE_INSERT_MESSAGE_CHAT", events.get(0).getType());
        assertEquals("u2 来房间玩", message.getSessionId() + " " + message.getContent());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(select.isFinishing());

        UserShareActivity share = open(UserShareActivity.class,
                UserShareActivity.EXTRA_USER_ID, "u3");
        // Row 1 is u105; the content is the web link to u3's profile, and the same message must be
        // the last one the message service sent.
        pick(share.mLvUsers, 1);
        message = events.get(1).getData();
        assertEquals("u105 https://web.renverio.example/user/u3", message.getSessionId() + " " + message.getContent());
        assertTrue(share.isFinishing());
        List<IMMessage> sent = NIMSDK.getMsgService().getSentMessages();
        assertEquals(message, sent.get(sent.size() - 1));

        Application app = RuntimeEnvironment.getApplication();
        // Opening the link starts UserWebActivity, whose WebView must load that same URL.
        App.getNavigator().openUrl("https://web.renverio.example/a.html");
        UserWebActivity web = Robolectric.buildActivity(UserWebActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("https://web.renverio.example/a.html", shadowOf(web.mWebView).getLastLoadedUrl());
        NIMSDK.getMsgService().setAccounts(List.of("u1", "u105"));
        web.mTvShare.performClick();
        idle();
        pick(web.mLvUsers, 0);
        // This share fails with status 404 shown in the toast, so the screen stays open and no
        // third event is posted: events still holds two.
        assertEquals("分享失败：404", ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
        assertEquals(2, events.size());
    }

    @Test
    public void realNameVerificationIsCheckedWithServer() throws Exception {
        server = TestServer.start("u3");
        // u3 starts unverified, so the first tap ends with the not-verified toast and the button
        // stays visible.
        UserGiftHomeActivity home = open(UserGiftHomeActivity.class, null, null);
        assertEquals(View.VISIBLE, home.mTvRealAuth.getVisibility());
        home.mTvRealAuth.performClick();
        idle();
        assertEquals("尚未通过实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.mTvRealAuth.getVisibility());

        // Both the store's user and the next verification result are set to pass before the second
        // tap, which then hides the button.
        server.getStore().getUser("u3").verified = true;
        RPVerify.setNextResult(RPResult.AUDIT_PASS);
        home.mTvRealAuth.performClick();
        idle();
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.mTvRealAuth.getVisibility());
        // Each verification end is reported as the result, its code and a message: AUDIT_NOT with
        // -1 for the first tap, then AUDIT_PASS with 1 for the second, as the last two reports.
        List<String> reports = ErrorReporter.getInstance().getReports();
        assertEquals(List.of("实名认证: AUDIT_NOT -1 AUDIT_NOT", "实名认证: AUDIT_PASS 1 AUDIT_PASS"),
                reports.subList(reports.size() - 2, reports.size()));
    }

    @Test
    public void shareCardShowsServersImageAndDecodableQrCode() throws Exception {
        server = TestServer.start("u1");
        ShareBasicInfoView card = open(UserShareActivity.class,
                UserShareActivity.EXTRA_USER_ID, "u2").mShareView;
        // Polls with real 20 ms sleeps for up to 250 rounds, about 5 seconds, because the image
        // and QR code are not made in fake main-looper time; each round then runs what they
        // posted.
        for (int i = 0; i < 250 && card.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(View.VISIBLE, card.getVisibility());
        assertTrue(card.mIvImage.getDrawable() != null);
        assertEquals("阿泽", card.mTvTitle.getText().toString());
        assertEquals("识别二维码查看", card.mTvTip.getText().toString());
        Bitmap qr = ((BitmapDrawable) card.mIvQrCode.getDrawable()).getBitmap();
        int w = qr.getWidth();
        // The QR bitmap is 40 px square; its pixels go to ZXing's QRCodeReader, which must read
        // back the share link for u2.
        assertEquals(40, w);
        int[] pixels = new int[w * w];
        qr.getPixels(pixels, 0, w, 0, 0, w, w);
        assertEquals(UserShareActivity.getShareLink("u2"), new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(w, w, pixels)))).getText());

        boolean[] called = {false};
        // Once the card is filled, setData with a null first argument must neither call back nor
        // change the title.
        card.setData(null, "x", "x", () -> called[0] = true);
        idle();
        assertFalse(called[0]);
        assertEquals("阿泽", card.mTvTitle.getText().toString());
    }
}
