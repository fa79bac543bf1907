/*
 * Shows each trend as a plain TextView row built in code. Its text is the user_profile_trend_item
 * string filled with the content, like count and comment count. A tap goes to the optional
 * listener with the bean and the position it was bound at. release drops the listener so the
 * adapter no longer refers to the host.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TrendListBean;

/**
 * A user's trends, one row each with the content and the like and comment counts.
 */
public class RvUserInfoTrendAdapter extends BaseRvAdapter<TrendListBean.TrendBean, BaseRvAdapter.BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    public RvUserInfoTrendAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Drops the click listener, which holds the host.
     */
    public void release() {
        onItemClickListener = null;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // The padding is 16 times the dp_1 dimension on every side; if dp_1 resolves to 3 px, the
        // padding is 48 px.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_1) * 16;
        row.setPadding(padding, padding, padding, padding);
        // RecyclerView.LayoutParams are used because the row is added straight to the
        // RecyclerView. The row is full width, with its height taken from the text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(row);
    }

    @Override
    protected void onBindItemHolder(BaseViewHolder holder, int position) {
        TrendListBean.TrendBean bean = items.get(position);
        ((TextView) holder.itemView).setText(context.getString(R.string.user_profile_trend_item,
                bean.getContent(), bean.getLikeCount(), bean.getCommentCount()));
        // The listener is read at tap time, so after release() a tap on any row does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean, position);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(TrendListBean.TrendBean bean, int position);
    }
}
