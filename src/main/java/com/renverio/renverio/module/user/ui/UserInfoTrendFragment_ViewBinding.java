/*
 * Binds the empty view, trend list and refresh layout of the trend fragment's layout to its
 * fields, and unbind clears them again. Each lookup throws an exception naming the field if the id
 * is missing from source or the view has another type.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class UserInfoTrendFragment_ViewBinding implements Unbinder {
    public UserInfoTrendFragment target;

    public UserInfoTrendFragment_ViewBinding(UserInfoTrendFragment target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvTrends = Utils.findRequiredViewAsType(source, R.id.rv_trends, "field 'mRvTrends'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserInfoTrendFragment target = this.target;
        // unbind runs once: the first call nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvTrends = null;
        target.mRefresh = null;
    }
}
