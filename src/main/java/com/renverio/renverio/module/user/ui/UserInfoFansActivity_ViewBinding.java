/*
 * Sets the three view fields of a UserInfoFansActivity from a source view, and sets them back to
 * null in unbind.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

/**
 * Binds the three views of the fans list. There are no click handlers, so unbind() only nulls the
 * fields.
 */
public class UserInfoFansActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run; that is how a second call is detected.
     */
    public UserInfoFansActivity target;

    public UserInfoFansActivity_ViewBinding(UserInfoFansActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message. All three views must therefore exist in the layout.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRvFans = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mRvFans'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserInfoFansActivity target = this.target;
        // A second unbind() throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRefresh = null;
        target.mRvFans = null;
    }
}
