/*
 * Points UrlHelper at a freshly started StubServer and sets the acting user id on UserApi. It then
 * asks AppConfigManager's refresher to reload the user and idles the main looper so that result
 * arrives before returning; the caller owns the returned server and must stop it.
 */
package com.renverio.renverio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;

import app.core.main.manager.AppConfigManager;
import app.core.main.module.user.api.UserApi;
import app.core.main.util.UrlHelper;
import stubs.server.StubServer;

/**
 * Starts the server stand-in on a free loopback port, points the app at it and signs the given
 * user in, the way App does at start.
 */
public final class TestServer {

    private TestServer() {
    }

    public static StubServer start(String userId) throws IOException {
        StubServer server = new StubServer(StubServer.DEFAULT_SEED);
        server.start(0);
        UrlHelper.setBaseUrl(server.getBaseUrl());
        UserApi.setUserId(userId);
        AppConfigManager.getInstance().getUserRefresher().refresh();
        shadowOf(Looper.getMainLooper()).idle();
        return server;
    }
}
