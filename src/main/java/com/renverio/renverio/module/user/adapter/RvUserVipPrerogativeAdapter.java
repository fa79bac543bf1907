/*
 * Binds each VipPrivilegeItem to an item_user_vip_prerogative row, setting the icon from its
 * resource id and the title and description texts. It has no click handling and no state beyond
 * the base adapter's items.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;

import app.core.main.module.user.bean.VipPrivilegeItem;

/**
 * The member privileges of the VIP home: icon, title and description of each.
 */
public class RvUserVipPrerogativeAdapter extends BaseRvAdapter<VipPrivilegeItem, RvUserVipPrerogativeAdapter.ViewHolder> {

    public RvUserVipPrerogativeAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_user_vip_prerogative, parent, false));
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position) {
        VipPrivilegeItem item = items.get(position);
        // setImageResource takes a resource id, so getIconRes must give a valid drawable id.
        holder.ivIcon.setImageResource(item.getIconRes());
        holder.tvTitle.setText(item.getTitle());
        holder.tvDes.setText(item.getDescription());
    }

    /**
     * Holds the three views, found once when the holder is created, so binding only sets their
     * content.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        final ImageView ivIcon;
        final TextView tvTitle;
        final TextView tvDes;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDes = itemView.findViewById(R.id.tv_des);
        }
    }
}
