/*
 * Puts fixed header views in front of a wrapped RecyclerView adapter by shifting positions. The
 * first headers.size() positions are headers, and any later position p maps to inner position p
 * minus headers.size(). The holder of each header wraps the header view itself, so a header is
 * never bound, and every change in the inner adapter refreshes the whole list.
 */
package app.shared.core.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views above the items of another adapter, in the order they were added. Changes
 * of the wrapped adapter redraw the whole list.
 */
public class HeaderAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types of the headers: HEADER_TYPE + index, far from the wrapped adapter's types.
    private static final int HEADER_TYPE = Integer.MIN_VALUE;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();

    public HeaderAdapterWrapper(RecyclerView.Adapter inner) {
        this.inner = inner;
        // The inner adapter reports ranges in its own positions, which are off by the header count
        // here, so each change becomes a full refresh instead of being forwarded.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // A full refresh, since every inner position moves down by one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            // Example: with two headers, positions 0 and 1 get types MIN_VALUE and MIN_VALUE + 1,
            // and position 2 asks inner for the type of its position 0.
            return HEADER_TYPE + position;
        }
        return inner.getItemViewType(position - headers.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Subtracting MIN_VALUE recovers the header index; for a non-negative inner type such as 0
        // the subtraction overflows to a negative int, which fails the range check.
        int index = viewType - HEADER_TYPE;
        if (index >= 0 && index < headers.size()) {
            View header = headers.get(index);
            // A header without layout params gets full width and its own height; params that are
            // already set are kept.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The header view itself becomes the holder's itemView; the anonymous subclass is
            // needed because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders need no binding; for other positions the header count is subtracted
        // before delegating.
        if (position >= headers.size()) {
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }
}
