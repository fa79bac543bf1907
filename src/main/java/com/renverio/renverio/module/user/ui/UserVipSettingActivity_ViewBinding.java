/*
 * Binds the two switches of the settings layout to UserVipSettingActivity's fields. There are no
 * listeners, so unbind only clears the two fields and then refuses to run again.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class UserVipSettingActivity_ViewBinding implements Unbinder {
    public UserVipSettingActivity target;

    public UserVipSettingActivity_ViewBinding(UserVipSettingActivity target, View source) {
        this.target = target;

        target.mSwitchHiddenVisit = Utils.findRequiredViewAsType(source, R.id.swipe_card, "field 'mSwitchHiddenVisit'", Switch.class);
        target.mSwitchCloseReadHint = Utils.findRequiredViewAsType(source, R.id.svga_egg, "field 'mSwitchCloseReadHint'", Switch.class);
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
