/*
 * Keeps the adapter's items in its own list. Callers' lists are copied in with addAll and never
 * held. setData and addData both end with notifyDataSetChanged, so every change redraws the whole
 * list. onCreateViewHolder and onBindViewHolder only forward to the two abstract hooks of the
 * subclass.
 */
package com.renverio.renverio.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. Subclasses create and bind their holders through
 * onCreateItemHolder and onBindItemHolder.
 */
public abstract class BaseRvAdapter<T, VH extends BaseRvAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items = new ArrayList<>();

    public BaseRvAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the items; null clears the list.
     */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // Notifies even when data is null, because the list was just emptied.
        notifyDataSetChanged();
    }

    /**
     * Appends the items to the end of the list.
     */
    public void addData(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        // A null list adds nothing but still notifies. The whole list is redrawn, not only the
        // appended range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindItemHolder(holder, position);
    }

    protected abstract VH onCreateItemHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemHolder(VH holder, int position);

    /**
     * The holder type that the VH bound requires; it adds nothing to RecyclerView.ViewHolder.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
