/*
 * Binds each fan to an item_user_info_fans row, drawing the head with its frame and the nickname
 * with its VIP level. Two optional listeners receive taps on the follow button and on the whole
 * row; if none is set, taps do nothing. A host that follows a fan back can change the fan's bean
 * and call updateItem to redraw just that row, not the whole list.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * Rows of the fans list: the fan's head and nickname, and a follow-back button while the follow is
 * not mutual.
 */
public class RvUserInfoFansAdapter extends BaseRvAdapter<FansListBean.FansBean, RvUserInfoFansAdapter.ViewHolder> {

    /** Called when the follow-back button of a row is tapped. */
    public interface OnFollowClickListener {
        void onFollowClick(FansListBean.FansBean item);
    }

    /** Called when a row is tapped. */
    public interface OnItemClickListener {
        void onItemClick(FansListBean.FansBean item, int position);
    }

    /**
     * Both listeners may stay null. The click lambdas read them at tap time, so a listener set
     * after binding still hears later taps.
     */
    private OnFollowClickListener onFollowClickListener;
    private OnItemClickListener onItemClickListener;

    public RvUserInfoFansAdapter(Context context) {
        super(context);
    }

    public void setOnFollowClickListener(OnFollowClickListener listener) {
        this.onFollowClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Redraws only the row of the given item.
     */
    public void updateItem(FansListBean.FansBean item) {
        // indexOf matches by FansBean's equals, so the item passed should be the list's own
        // element or one equal to it.
        notifyItemChanged(items.indexOf(item));
    }

    @Override
    protected ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_user_info_fans, parent, false));
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position) {
        FansListBean.FansBean item = items.get(position);
        UserInfoBean user = item.getUserData();
        holder.head.setHeadAndFrame(user.getHead(), user.getHeadFrame());
        holder.nickname.setNameAndVip(user.getNickname(), user.getVip());
        // Both branches set visibility because holders are reused. A button hidden for a mutual
        // fan would otherwise stay hidden when the holder is rebound to a one-way fan.
        holder.follow.setVisibility(item.isEachOther() ? View.GONE : View.VISIBLE);
        // The lambda captures the bound item. Every bind sets a new listener, so a reused holder
        // never reports an earlier item.
        holder.follow.setOnClickListener(v -> {
            if (onFollowClickListener != null) {
                onFollowClickListener.onFollowClick(item);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time because rows may have moved since binding. It
                // can be RecyclerView.NO_POSITION while the adapter is updating.
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Looks up the three views once per holder, so binding only sets their content.
     */
    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        final VipHeadView head;
        final VipTextView nickname;
        final TextView follow;

        ViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.iv_fans_head);
            nickname = itemView.findViewById(R.id.tv_fans_nickname);
            follow = itemView.findViewById(R.id.tv_fans_follow);
        }
    }
}
