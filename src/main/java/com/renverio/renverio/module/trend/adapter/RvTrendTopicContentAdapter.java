/*
 * Binds each trend bean into a row of the author's nickname, the trend text and a follow button.
 * The button's label shows whether the user already follows the author. Taps on it go to the
 * listener given at construction, with the author and the row's current position.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;

/**
 * Rows of a topic's trends: the author with a follow button, then the text.
 */
public class RvTrendTopicContentAdapter extends BaseRvAdapter<TrendListBean.TrendBean, RvTrendTopicContentAdapter.Holder> {

    /**
     * Told when the follow button of a row's author is tapped.
     */
    public interface OnFollowClickListener {
        void onFollowClick(UserInfoBean author, int position);
    }

    /**
     * Set once in the constructor and called without a null check, so a null listener fails on the
     * first tap.
     */
    private final OnFollowClickListener followClickListener;

    public RvTrendTopicContentAdapter(Context context, OnFollowClickListener followClickListener) {
        super(context);
        this.followClickListener = followClickListener;
    }

    @Override
    protected Holder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_trend_topic_content, parent, false));
    }

    @Override
    protected void onBindItemHolder(Holder holder, int position) {
        TrendListBean.TrendBean bean = items.get(position);
        UserInfoBean author = bean.getUserData();
        holder.tvNickname.setText(author.getNickname());
        holder.tvContent.setText(bean.getContent());
        // isFollowHe picks the label: the followed text when true, the follow prompt otherwise.
        // The row never changes the label itself, so a rebind is needed after the follow state
        // changes.
        holder.tvFollow.setText(author.isFollowHe() ? R.string.followed : R.string.trend_topic_follow);
        // getAdapterPosition is read at tap time, so the listener gets the row's current place. It
        // can be RecyclerView.NO_POSITION while the row is being removed.
        holder.tvFollow.setOnClickListener(v -> followClickListener.onFollowClick(author, holder.getAdapterPosition()));
    }

    public static class Holder extends BaseRvAdapter.BaseViewHolder {

        final TextView tvNickname;
        final TextView tvFollow;
        final TextView tvContent;

        Holder(View itemView) {
            super(itemView);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvFollow = itemView.findViewById(R.id.tv_follow);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
