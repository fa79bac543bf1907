/*
 * Starts the app and serves as its static hub. onCreate sets the instance, the resource dir, the
 * route tables, the router and the server and user settings, then signs in. The getters hand out a
 * main-thread Handler, one Gson, and a Navigator and a WeChat API built on first use. Code
 * reaching these through static calls needs onCreate to have run first, since instance is null
 * until then.
 */
package com.renverio.renverio;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;

import app.common.core.config.Constants;
import app.core.main.manager.AppConfigManager;
import app.core.main.manager.RoomBgManager;
import app.core.main.manager.shop.ShopManager;
import app.core.main.module.user.api.UserApi;
import app.core.main.util.UrlHelper;
import app.log.Logger;
import app.widget.toast.ToastUtils;

/**
 * The application. Holds the app-wide singletons the screens reach through static getters.
 */
public class App extends Application {

    private static App instance;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final Gson gson = new Gson();

    private static Navigator navigator;

    private static IWXAPI wxApi;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because the lazy getters and any code calling getInstance need it.
        instance = this;
        // Made again on use for this application, as routes are (see registerRoutes).
        navigator = null;
        wxApi = null;
        // The trailing slash is included, so callers can append file names directly.
        Constants.RESOURCE_DIR = getFilesDir() + "/resource/";
        // The tables go in before ARouter.init, so they are present when the router starts.
        registerRoutes();
        ARouter.init(this);
        // When a system property of this name is set, it replaces the resource value; the user id
        // below works the same way.
        UrlHelper.setBaseUrl(System.getProperty("renverio.server", getString(R.string.server_base_url)));
        UserApi.setUserId(System.getProperty("renverio.user", getString(R.string.sign_in_user_id)));
        // Lets the config manager run this same sign-in again later.
        AppConfigManager.getInstance().setUserRefresher(App::signIn);
        signIn();
    }

    /**
     * Sign-in is a service that isn't rebuilt here: the stand-in signs in the user that the
     * setting names (see onCreate) by loading that user from the server and keeping it. The VIP
     * shop items and the app config are loaded with it.
     */
    private static void signIn() {
        // A success stores the user through saveUserInfo, and an error is only logged. The shop
        // and room background loads that follow neither wait on nor use this result.
        UserApi.getInstance().getSelfInfo()
                .subscribe(AppConfigManager.getInstance()::saveUserInfo, Logger::e);
        ShopManager.getInstance().loadShops();
        RoomBgManager.getInstance().loadConfig();
    }

    /**
     * Registers the route tables that ARouter's annotation processor generated. ARouter finds
     * them by scanning the installed dex files, or through the calls its Gradle plugin writes at
     * build time; this build has neither, so they are named here.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : new String[]{"arouterapi", "app"}) {
                for (String table : new String[]{"Root", "Providers", "Interceptors"}) {
                    // For example, table Root and module app give
                    // com.alibaba.android.arouter.routes.ARouter$$Root$$app. A table whose class
                    // file is absent is skipped.
                    String name = "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module;
                    if (App.class.getClassLoader().getResource(name.replace('.', '/') + ".class") != null) {
                        register.invoke(null, name);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure here stops startup, since this runs from onCreate.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Files a report of userId under category with the server; targetId names the reported trend,
     * comment or user. nickname and extra are not sent. The outcome is shown as a toast.
     */
    public void report(String category, String userId, String nickname, String targetId, Object extra) {
        UserApi.getInstance().report(category, userId, targetId)
                .subscribe(response -> ToastUtils.show(R.string.report_filed), ToastUtils::showError);
    }

    /**
     * Handler on the main looper, for posting work to the UI thread.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static Gson getGson() {
        return gson;
    }

    public static Navigator getNavigator() {
        if (navigator == null) {
            // Built with the application context, which is why Navigator starts its activity in a
            // new task.
            navigator = new Navigator(instance);
        }
        return navigator;
    }

    /**
     * The WeChat API, created on first use without an app id.
     */
    public static IWXAPI getWxApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(instance, null);
        }
        return wxApi;
    }
}
