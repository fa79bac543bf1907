/*
 * Shows the two privacy switches, set from the cached user setting, and sends any change to the
 * server only when the screen is destroyed. syncSwitches records the loaded values as the
 * baseline, and saveSettings sends only the keys whose switch no longer matches it.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.R;

import app.core.main.manager.AppConfigManager;
import app.core.main.module.user.api.UserApi;
import app.core.main.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐身模式设置
 */
@Route(path = "/user/vip/setting")
public class UserVipSettingActivity extends BaseActivity {

    public Switch mSwitchHiddenVisit;
    public Switch mSwitchCloseReadHint;
    public UserInfoBean userInfo;
    public UserSettingBean userSetting;
    public boolean closeReadHint;
    public boolean hiddenVisit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_setting);
        setTitleText(getString(R.string.vip_privilege_red_name_title));
        setTitleBarBackground(R.color.color_f89200);
        StatusBarUtil.setStatusBarColor(this, 0);
        StatusBarUtil.setDarkMode(this, true);
        loadUserInfo();
        // Needs loadUserInfo first, since it reads userSetting.
        syncSwitches();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the switch fields are still set when their states are
        // read.
        saveSettings();
        super.onDestroy();
    }

    public final void syncSwitches() {
        if (userSetting != null) {
            hiddenVisit = userSetting.isHiddenVisit();
            closeReadHint = userSetting.isCloseReadHint();
        }
        mSwitchHiddenVisit.setChecked(hiddenVisit);
        mSwitchCloseReadHint.setChecked(closeReadHint);
    }

    public final void loadUserInfo() {
        userInfo = AppConfigManager.getInstance().getUserInfo();
        userSetting = userInfo.getSetting();
    }

    /**
     * The cached userSetting is not changed here; only the request carries the new values, and
     * nothing is sent if both switches match the baseline.
     */
    public final void saveSettings() {
        Map<String, Object> params = new HashMap<>();
        if (hiddenVisit != mSwitchHiddenVisit.isChecked()) {
            params.put("hiddenVisit", !hiddenVisit);
        }
        if (closeReadHint != mSwitchCloseReadHint.isChecked()) {
            params.put("closeReadHint", !closeReadHint);
        }
        if (params.size() != 0) {
            // Subscribed without handlers; the result is not used.
            UserApi.getInstance().updateUserSetting(params).subscribe();
        }
    }
}
