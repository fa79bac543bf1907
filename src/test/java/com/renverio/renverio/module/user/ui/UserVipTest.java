/*
 * Robolectric tests of the member screens for home, buying and settings, each opened through its
 * ARouter route and checked against what the server's Store holds. open asserts that the route
 * starts the expected class, builds the screen with that intent and keeps its controller, so
 * tearDown can destroy every screen still alive. The tests cover labels and lists for a member and
 * a non-member, switches saved on the server, redraws on member events, a purchase that ends
 * unpaid, and a settings screen that sends only the changed key when it closes.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.renverio.renverio.R;
import com.renverio.renverio.TestServer;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import app.core.main.manager.AppConfigManager;
import app.util.EventBus;
import stubs.server.Store;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserVipTest {

    private StubServer server;
    /**
     * Every controller open built, in open order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens, so that their event subscriptions end with the test. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // A test may already have destroyed its screen, as settingsSendChangedKeyOnClose does;
            // those are skipped.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the next recorded start off Robolectric's queue, so each expected start is read
        // once, and null comes back when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the screen by its route, as the app does. */
    private <T extends Activity> ActivityController<T> open(String path, Class<T> cls) {
        ARouter.getInstance().build(path).navigation();
        Intent intent = nextStarted();
        // Fails early if the route maps to another screen, before building it.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the screen's first load
        // has been posted before idle runs it.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        idle();
        return controller;
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String date(long seconds) {
        // Turns epoch seconds into a local date in the JVM's zone: 1893456000 is 2030-01-01 in UTC
        // but 2029-12-31 in any zone behind it, so the expected text follows the zone the test
        // runs in.
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    @Test
    public void memberSeesHomeAndSwitchesAreSaved() throws Exception {
        server = TestServer.start("u1");
        UserVipHomeActivity home = open("/user/vip/home", UserVipHomeActivity.class).get();
        assertEquals("尊敬的会员", text(home, R.id.tv_vip_level));
        assertEquals("有效期至" + date(1893456000L), text(home, R.id.tv_vip_validity));
        assertEquals("续费", text(home, R.id.btn_renew));
        // u1's home lists 6 monthly and 4 yearly items.
        assertEquals(6, home.mRvVipMonth.getAdapter().getItemCount());
        assertEquals(4, home.mRvVipYear.getAdapter().getItemCount());
        Switch hidden = home.findViewById(R.id.switch_hidden_visit);
        assertFalse(hidden.isChecked());
        assertTrue(((Switch) home.findViewById(R.id.switch_close_read_hint)).isChecked());

        // Read once: the later asserts pass only because the store updates this same object.
        Store.Setting setting = server.getStore().getUser("u1").setting;
        // Each tap saves hiddenVisit at once and leaves closeReadHint as it was.
        hidden.performClick();
        idle();
        assertTrue(setting.hiddenVisit);
        assertTrue(setting.closeReadHint);
        hidden.performClick();
        idle();
        assertFalse(setting.hiddenVisit);

        home.findViewById(R.id.btn_renew).performClick();
        // Renew starts the buy screen; help starts the web screen with the help page.
        assertEquals(UserVipOpenActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.iv_bar_help).performClick();
        assertEquals("https://web.renverio.example/static_shengjian_android/help.html",
                nextStarted().getStringExtra(UserWebActivity.EXTRA_URL));
        home.findViewById(R.id.iv_bar_back).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeRedrawsOnMemberEvents() throws Exception {
        server = TestServer.start("u3");
        UserVipHomeActivity home = open("/user/vip/home", UserVipHomeActivity.class).get();
        assertEquals("亲爱的用户", text(home, R.id.tv_vip_level));
        assertEquals("立即开通", text(home, R.id.btn_renew));
        assertEquals(View.GONE, home.findViewById(R.id.layout_vip_setting).getVisibility());

        // A custom notice of kind 5 with vip 99 and an expiry makes the home redraw as a yearly
        // member, and the app's cached user takes vip 99, while the server is not changed.
        EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG",
                new EventCustomActionBean(5, "{\"vip\":99,\"vipExpireAt\":1924992000}")));
        idle();
        assertEquals("尊敬的年费会员", text(home, R.id.tv_vip_level));
        assertEquals("有效期至" + date(1924992000L), text(home, R.id.tv_vip_validity));
        assertEquals(99, AppConfigManager.getInstance().getUserInfo().getVip());

        // The server still holds u3 as a non-member: reloading the user redraws that.
        AppConfigManager.getInstance().getUserRefresher().refresh();
        EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO", null));
        idle();
        assertEquals("亲爱的用户", text(home, R.id.tv_vip_level));
    }

    @Test
    public void buyingEndsUnpaid() throws Exception {
        server = TestServer.start("u3");
        UserVipOpenActivity open = open("/user/vip/open", UserVipOpenActivity.class).get();
        // u3 is offered 3 plans, and the buy button stays disabled until one is picked.
        assertEquals(3, open.mRvVip.getAdapter().getItemCount());
        assertEquals("400-820-1234", text(open, R.id.tv_hotline));
        Button button = open.findViewById(R.id.btn_open);
        assertFalse(button.isEnabled());

        // Picking the first plan enables the button and puts its price, 30, on it and later in the
        // pay dialog.
        open.mRvVip.getChildAt(0).performClick();
        assertTrue(button.isEnabled());
        assertEquals("确认开通（¥30）", button.getText().toString());
        button.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥30", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        // Paying with the dialog's default method creates one order, left as created; the payment
        // does not complete, so u3 stays at vip 0 and the screen stays open.
        pay.findViewById(R.id.btn_pay).performClick();
        idle();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());
        assertEquals("created", server.getStore().getOrders().get(0).status);
        assertEquals(0, server.getStore().getUser("u3").vip);

        // WeChat is not installed: the user is told so and no order is made.
        button.performClick();
        pay.findViewById(R.id.rb_wechat).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        idle();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.getStore().getOrders().size());

        // A WeChat pay result of -2 posted on the bus ends in the failure toast, and the screen
        // stays open.
        EventBus.getInstance().post(new Event("EVENT_TYPE_PAY_WX", -2));
        idle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());
    }

    @Test
    public void settingsSendChangedKeyOnClose() throws Exception {
        server = TestServer.start("u1");
        ActivityController<UserVipSettingActivity> controller = open("/user/vip/setting", UserVipSettingActivity.class);
        // The switches with ids swipe_card and svga_egg carry hidden visit and read hint, as their
        // checked states against u1's setting show.
        Switch hidden = controller.get().findViewById(R.id.swipe_card);
        Switch readHint = controller.get().findViewById(R.id.svga_egg);
        assertFalse(hidden.isChecked());
        assertTrue(readHint.isChecked());
        hidden.performClick();
        readHint.performClick();
        // Tapped twice, readHint ends where it began, so only hiddenVisit has changed.
        readHint.performClick();
        // Changed on the server meanwhile: a closeReadHint sent on close would overwrite it.
        JsonObject change = new JsonObject();
        change.addProperty("closeReadHint", false);
        server.getStore().updateSetting("u1", change);
        // Closing sends the change; the store must then hold hiddenVisit true and keep the false
        // set on the server.
        controller.pause().stop().destroy();
        idle();
        Store.Setting setting = server.getStore().getUser("u1").setting;
        assertTrue(setting.hiddenVisit);
        assertFalse(setting.closeReadHint);
    }
}
