package com.renverio.renverio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import app.core.main.manager.AppConfigManager;
import stubs.server.Store;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("renverio.server");
        System.clearProperty("renverio.user");
    }

    @Test
    public void startSignsTheConfiguredUserInThroughTheServer() throws Exception {
        server = new StubServer(StubServer.DEFAULT_SEED);
        server.start(0);
        System.setProperty("renverio.server", server.getBaseUrl());
        System.setProperty("renverio.user", "u2");
        App.getInstance().onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("u2", AppConfigManager.getInstance().getUserInfo().get_id());
        assertEquals(99, AppConfigManager.getInstance().getUserInfo().getVip());
    }

    @Test
    public void reportIsFiledWithTheServerAndItsRefusalShown() throws Exception {
        server = TestServer.start("u1");
        App.getInstance().report("动态", "u2", "阿泽", "t1", null);
        App.getInstance().report("动态", "nobody", "?", "t1", null);
        shadowOf(Looper.getMainLooper()).idle();
        List<Store.Report> reports = server.getStore().getReports();
        assertEquals(1, reports.size());
        assertEquals("u1 动态 u2 t1", reports.get(0).reporterId + " " + reports.get(0).category + " "
                + reports.get(0).userId + " " + reports.get(0).targetId);
        assertTrue(ShadowToast.showedToast("举报成功"));
        assertTrue(ShadowToast.showedToast("用户不存在: nobody"));
    }

    /** ARouter initialises once per process; every App (one per test here) must route from itself. */
    @Test
    public void routeStartsItsScreenFromTheCurrentApp() {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/t/a",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/t/a", "t", null, -1, Integer.MIN_VALUE)));
        ARouter.getInstance().build("/t/a").withString("k", "v").navigation();
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("v", intent.getStringExtra("k"));
    }

    @Test
    public void weChatCountsAsInstalledOnlyWithItsSignedPackage() throws Exception {
        assertFalse(App.getWxApi().isWXAppInstalled());
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(App.getInstance().getPackageManager()).installPackage(weChat);
        assertTrue(App.getWxApi().isWXAppInstalled());
    }
}
