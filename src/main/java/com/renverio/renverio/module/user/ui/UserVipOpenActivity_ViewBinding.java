/*
 * Binds the VIP purchase layout to UserVipOpenActivity: the list, the hotline text and the open
 * button, which also gets a click listener. The button view is cached so unbind can detach the
 * listener after clearing the fields.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.core.main.module.user.ui.OpenClickListener;

public class UserVipOpenActivity_ViewBinding implements Unbinder {
    public UserVipOpenActivity target;
    public View openView;

    public UserVipOpenActivity_ViewBinding(UserVipOpenActivity target, View source) {
        this.target = target;

        target.mRvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'mRvVip'", RecyclerView.class);
        target.mTvHotLine = Utils.findRequiredViewAsType(source, R.id.tv_hotline, "field 'mTvHotLine'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onViewClicked'");
        target.mBtnOpen = Utils.castView(view, R.id.btn_open, "field 'mBtnOpen'", Button.class);
        openView = view;
        view.setOnClickListener(new OpenClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserVipOpenActivity target = this.target;
        // A second call throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvVip = null;
        target.mTvHotLine = null;
        target.mBtnOpen = null;

        openView.setOnClickListener(null);
        openView = null;
    }
}
