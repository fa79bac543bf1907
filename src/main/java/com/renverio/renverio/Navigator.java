/*
 * Opens web pages from anywhere in the app by starting UserWebActivity with the url in EXTRA_URL,
 * using the context it was built with.
 */
package com.renverio.renverio;

import android.content.Context;
import android.content.Intent;

import com.renverio.renverio.module.user.ui.UserWebActivity;

/**
 * Opens pages outside the app's own routes.
 */
public class Navigator {

    /**
     * App.getNavigator passes the application here, so this field keeps no activity alive.
     */
    private final Context context;

    public Navigator(Context context) {
        this.context = context;
    }

    /**
     * Opens the url in the app's web page screen. The intent starts a new task because the
     * context is the application, not an activity.
     */
    public void openUrl(String url) {
        Intent intent = new Intent(context, UserWebActivity.class);
        intent.putExtra(UserWebActivity.EXTRA_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
