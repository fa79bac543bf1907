/*
 * Shows the gift home layout and uses the cached user info to decide whether to offer real-name
 * verification. A tap on the entry starts RPVerify with a RealAuthListener that holds this
 * activity.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.security.realidentity.RPVerify;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;

import app.core.main.manager.AppConfigManager;
import app.core.main.module.user.api.UserApi;
import app.user.callback.RealAuthListener;

/**
 * The signed-in user's gift home. It shows the real-name entry while the user isn't verified; a
 * tap starts real-name verification.
 */
public class UserGiftHomeActivity extends BaseActivity {

    public View mTvRealAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_gift_home);
        mTvRealAuth = findViewById(R.id.tv_real_auth);
        UserInfoBean user = AppConfigManager.getInstance().getUserInfo();
        // With no cached user the entry is shown, just as for an unverified user; it is hidden
        // only for a non-null verified user.
        mTvRealAuth.setVisibility(user != null && user.isVerified() ? View.GONE : View.VISIBLE);
        // The server issues no verification token here; the signed-in user's id stands for it.
        mTvRealAuth.setOnClickListener(v -> RPVerify.start(this, UserApi.getUserId(), new RealAuthListener(this)));
    }
}
