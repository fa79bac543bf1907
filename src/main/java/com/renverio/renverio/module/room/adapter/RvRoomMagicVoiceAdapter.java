/*
 * Binds magic-voice items into rows of icon, name and a "new" badge, and lets a tap select exactly
 * one item. The selection lives on the MagicVoiceItem objects themselves, not in the adapter. A
 * tap clears every item's flag, sets the tapped one, redraws all rows and then tells the listener.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;

import app.common.core.callback.ItemSelectListener;
import app.common.core.module.room.model.MagicVoiceItem;

/**
 * Voice changer or reverb entries with one selected at a time; the selection is kept on the
 * items' selected flags.
 */
public class RvRoomMagicVoiceAdapter extends BaseRvAdapter<MagicVoiceItem, RvRoomMagicVoiceAdapter.ViewHolder> {

    /**
     * May stay null; the click handler checks it before calling.
     */
    private ItemSelectListener<MagicVoiceItem> onItemSelectListener;

    public RvRoomMagicVoiceAdapter(Context context) {
        super(context);
    }

    /**
     * Told the item a tap newly selects; a tap on the selected item changes nothing.
     */
    public void setOnItemSelectListener(ItemSelectListener<MagicVoiceItem> onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    protected ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_room_magic_voice, parent, false));
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position) {
        MagicVoiceItem item = items.get(position);
        holder.ivIcon.setImageResource(item.getIconRes());
        holder.tvName.setText(item.getName());
        // The selected item gets the primary colour and the others the grey one, so after every
        // redraw the text colour matches the item's flag.
        holder.tvName.setTextColor(ContextCompat.getColor(context,
                item.isSelected() ? R.color.colorPrimary : R.color.color_99));
        holder.tvNew.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
        holder.itemView.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // Re-tapping the current choice returns here, so no redraw and no listener call
            // happen.
            if (item.isSelected()) {
                return;
            }
            // Clearing every flag before setting one leaves exactly one item selected, even if the
            // list arrived with several flags set. The full redraw then repaints both the old
            // choice and the new one.
            for (MagicVoiceItem other : items) {
                other.setSelected(false);
            }
            item.setSelected(true);
            notifyDataSetChanged();
            if (onItemSelectListener != null) {
                onItemSelectListener.onSelect(item);
            }
        });
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvNew;

        ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvNew = view.findViewById(R.id.tv_new);
        }
    }
}
