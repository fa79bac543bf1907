/*
 * Resets global state on every application start before App's own start-up runs: it suspends
 * ARouter's LogisticsCenter, clears ARouter's hasInit flag by reflection, and installs an RxJava
 * handler that replaces the io scheduler, in that order, before super.onCreate.
 */
package com.renverio.renverio;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Robolectric starts this in place of App (it looks for "Test" + the application's name). ARouter
 * keeps its state in statics that outlive each test's application, so its tables and init flag
 * are reset before App initialises it again for the new application. Requests run on the calling
 * thread instead of the io scheduler, so that a test's idling of the main looper delivers them.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        LogisticsCenter.suspend();
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            // The field is static, so null is passed as the instance.
            hasInit.set(null, false);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or set, start-up fails at once.
            throw new IllegalStateException(e);
        }
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        super.onCreate();
    }
}
