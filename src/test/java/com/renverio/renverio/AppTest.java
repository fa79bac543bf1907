/*
 * Checks two paths through App against a fresh StubServer: that onCreate signs in the user named
 * by renverio.user at the address in renverio.server, and that report files with the server and
 * shows the server's answer as a toast. tearDown stops the server only when a test started one,
 * and clears both properties so they do not reach later tests.
 */
package com.renverio.renverio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        // Calls onCreate again on the running application, now that the properties point at this
        // server; Robolectric already called it once before the test.
        App.getInstance().onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("u2", AppConfigManager.getInstance().getUserInfo().get_id());
        // The seeded u2 has a vip value of 99.
        assertEquals(99, AppConfigManager.getInstance().getUserInfo().getVip());
    }

    @Test
    public void reportIsFiledWithTheServerAndItsRefusalShown() throws Exception {
        server = TestServer.start("u1");
        App.getInstance().report("动态", "u2", "阿泽", "t1", null);
        // This report names an unknown user, so the server refuses it: only the first is stored,
        // and the refusal's message is shown as a toast with the id appended.
        App.getInstance().report("动态", "nobody", "?", "t1", null);
        shadowOf(Looper.getMainLooper()).idle();
        List<Store.Report> reports = server.getStore().getReports();
        assertEquals(1, reports.size());
        assertEquals("u1 动态 u2 t1", reports.get(0).reporterId + " " + reports.get(0).category + " "
                + reports.get(0).userId + " " + reports.get(0).targetId);
        assertTrue(ShadowToast.showedToast("举报成功"));
        assertTrue(ShadowToast.showedToast("用户不存在: nobody"));
    }
}
