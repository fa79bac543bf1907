/*
 * Binds the VIP home layout to UserVipHomeActivity by looking up each view by id and assigning it
 * to the activity's public fields. The renew button, both switches, the back icon and the help
 * icon get listener objects, and those views are kept in fields so unbind can detach them. A pixel
 * size and the validity format string are loaded from resources at the same time. unbind clears
 * the activity's view fields and the listeners, and may be called only once.
 */
package com.renverio.renverio.module.user.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.core.main.module.user.ui.RenewClickListener;
import app.core.main.module.user.ui.HiddenVisitClickListener;
import app.core.main.module.user.ui.CloseReadHintClickListener;
import app.core.main.module.user.ui.BackClickListener;
import app.core.main.module.user.ui.HelpClickListener;

public class UserVipHomeActivity_ViewBinding implements Unbinder {
    public UserVipHomeActivity target;
    public View renewView;
    public View hiddenVisitView;
    public View closeReadHintView;
    public View backView;
    public View helpView;

    public UserVipHomeActivity_ViewBinding(UserVipHomeActivity target, View source) {
        this.target = target;

        // The required lookups fail when an id is missing from the layout; the quoted text names
        // the field for that error.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'mTvVipLevel'", TextView.class);
        target.mTvVipTip = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip, "field 'mTvVipTip'", TextView.class);
        target.mLayoutVip = Utils.findRequiredViewAsType(source, R.id.layout_vip, "field 'mLayoutVip'", LinearLayout.class);
        // Looked up as a plain View first so the same reference can be cast into the field and
        // also receive a listener.
        View view = Utils.findRequiredView(source, R.id.btn_renew, "field 'mBtnRenew' and method 'onViewClicked'");
        target.mBtnRenew = Utils.castView(view, R.id.btn_renew, "field 'mBtnRenew'", Button.class);
        // Kept so unbind can remove the listener; the activity's own field is nulled separately.
        renewView = view;
        view.setOnClickListener(new RenewClickListener(this, target));
        target.mTvVipValidity = Utils.findRequiredViewAsType(source, R.id.tv_vip_validity, "field 'mTvVipValidity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_hidden_visit, "field 'mSwitchHiddenVisit' and method 'onClick'");
        target.mSwitchHiddenVisit = Utils.castView(view, R.id.switch_hidden_visit, "field 'mSwitchHiddenVisit'", Switch.class);
        hiddenVisitView = view;
        view.setOnClickListener(new HiddenVisitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_close_read_hint, "field 'mSwitchCloseReadHint' and method 'onClick'");
        target.mSwitchCloseReadHint = Utils.castView(view, R.id.switch_close_read_hint, "field 'mSwitchCloseReadHint'", Switch.class);
        closeReadHintView = view;
        view.setOnClickListener(new CloseReadHintClickListener(this, target));
        target.mLayoutVipSetting = Utils.findRequiredViewAsType(source, R.id.layout_vip_setting, "field 'mLayoutVipSetting'", LinearLayout.class);
        target.mRvVipMonth = Utils.findRequiredViewAsType(source, R.id.rv_vip_month, "field 'mRvVipMonth'", RecyclerView.class);
        target.mRvVipYear = Utils.findRequiredViewAsType(source, R.id.rv_vip_year, "field 'mRvVipYear'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bar_help, "method 'onClick'");
        helpView = view;
        view.setOnClickListener(new HelpClickListener(this, target));
        // Resources come from the source view's context, so the values match the configuration the
        // layout was inflated with.
        Resources resources = source.getContext().getResources();
        target.mDp56 = resources.getDimensionPixelSize(R.dimen.dp_56);
        target.mTextVipValidity = resources.getString(R.string.vip_validity);
    }

    @Override
    public void unbind() {
        UserVipHomeActivity target = this.target;
        // Guards against a second unbind, since target is nulled right after.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mTvVipLevel = null;
        target.mTvVipTip = null;
        target.mLayoutVip = null;
        target.mBtnRenew = null;
        target.mTvVipValidity = null;
        target.mSwitchHiddenVisit = null;
        target.mSwitchCloseReadHint = null;
        target.mLayoutVipSetting = null;
        target.mRvVipMonth = null;
        target.mRvVipYear = null;

        // Listeners are removed from the cached views because these views are not reachable
        // through the activity fields once those are nulled.
        renewView.setOnClickListener(null);
        renewView = null;
        hiddenVisitView.setOnClickListener(null);
        hiddenVisitView = null;
        closeReadHintView.setOnClickListener(null);
        closeReadHintView = null;
        backView.setOnClickListener(null);
        backView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
