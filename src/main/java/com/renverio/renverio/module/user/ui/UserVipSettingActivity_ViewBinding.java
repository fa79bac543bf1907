package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;

import com.youtu.shengjian.R;

import e.a.c_2;

/**
 * Binds only the two switches, with no click listeners. Their state is read only when the screen
 * is destroyed. unbind throws if called twice.
 */
public class UserVipSettingActivity_ViewBinding implements Unbinder {
    public UserVipSettingActivity target;

    public UserVipSettingActivity_ViewBinding(UserVipSettingActivity target, View source) {
        this.target = target;

        target.mSwitchHiddenVisit = c_2.b(source, R.id.swipe_card, "field 'mSwitchHiddenVisit'", Switch.class);
        target.mSwitchCloseReadHint = c_2.b(source, R.id.svga_egg, "field 'mSwitchCloseReadHint'", Switch.class);
    }

    @Override
    public void unbind() {
        UserVipSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwitchHiddenVisit = null;
        target.mSwitchCloseReadHint = null;
    }
}
