/*
 * Lists the memberships on sale in item_user_vip_open rows, each with a name and a price, and
 * tracks one chosen row by its position in selected. Binding gives the chosen row a different
 * background from the rest. A tap updates selected, redraws every row and tells the listener.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ShopConfigBean;

import app.core.main.util.ClipboardUtils;

/**
 * The memberships on sale, one of which can be chosen. A click chooses the item, a click on the
 * chosen item unchooses it; the listener hears the chosen item, or null.
 */
public class RvUserVipOpenAdapter extends BaseRvAdapter<ShopConfigBean, RvUserVipOpenAdapter.ViewHolder> {

    private OnSelectListener onSelectListener;
    /**
     * Position of the chosen item, -1 for none.
     */
    private int selected = -1;

    public RvUserVipOpenAdapter(Context context) {
        super(context);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_user_vip_open, parent, false));
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position) {
        ShopConfigBean item = items.get(position);
        holder.tvName.setText(item.getName());
        // The price text is vip_open_price filled with the money value as ClipboardUtils.format
        // returns it.
        holder.tvPrice.setText(context.getString(R.string.vip_open_price, ClipboardUtils.format(item.getMoney())));
        holder.itemView.setBackgroundResource(position == selected ? R.color.color_f89200 : R.color.color_f8);
        holder.itemView.setOnClickListener(v -> {
            // Example: with selected at -1, a tap on row 2 sets it to 2 and the listener gets
            // items.get(2). A second tap on row 2 sets it back to -1 and the listener gets null. A
            // tap on row 4 instead moves the choice there.
            int clicked = holder.getAdapterPosition();
            selected = clicked == selected ? -1 : clicked;
            // Every row is redrawn so the row that lost the choice drops its highlight as the new
            // one gains it.
            notifyDataSetChanged();
            if (onSelectListener != null) {
                onSelectListener.onSelect(selected == -1 ? null : items.get(selected));
            }
        });
    }

    public interface OnSelectListener {
        /**
         * data is the chosen item, or null when none is chosen.
         */
        void onSelect(ShopConfigBean data);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        final TextView tvName;
        final TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
