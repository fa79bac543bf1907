/*
 * Binds sound-effect beans into rows of icon and title, and passes each tap to an optional
 * listener with the bean and its bound position. No selection is kept, so every tap reaches the
 * listener, repeated or not.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MusicEffectBean;

/**
 * Sound effects; each tap is handed to the listener.
 */
public class RvRoomVoiceEffectAdapter extends BaseRvAdapter<MusicEffectBean, RvRoomVoiceEffectAdapter.ViewHolder> {

    /**
     * Null until set; taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public RvRoomVoiceEffectAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_room_voice_effect, parent, false));
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position) {
        MusicEffectBean bean = items.get(position);
        holder.ivIcon.setImageResource(bean.getIconRes());
        holder.tvName.setText(bean.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is the value captured when the row was bound, not one looked up at
                // tap time.
                onItemClickListener.onItemClick(bean, position);
            }
        });
    }

    /**
     * Receives the tapped bean together with the position it had when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(MusicEffectBean bean, int position);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        final ImageView ivIcon;
        final TextView tvName;

        ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
