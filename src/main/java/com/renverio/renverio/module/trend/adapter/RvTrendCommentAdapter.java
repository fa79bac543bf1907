/*
 * Shifts every comment index by one to make room for the header. The count adds one, position 0
 * reports the header type and reuses the given view, and later positions read the comment one
 * index back. Each comment is written into the row's root TextView from one of two string formats.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CommentListBean;

/**
 * A trend's comments under a header view (the trend itself): row 0 is the header, the comments
 * follow, each as "nickname: content", the best one marked.
 */
public class RvTrendCommentAdapter extends BaseRvAdapter<CommentListBean.CommentBean, BaseRvAdapter.BaseViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COMMENT = 1;

    /**
     * One view instance, wrapped directly by the header row's holder instead of a newly inflated
     * view.
     */
    private final View header;

    public RvTrendCommentAdapter(Context context, View header) {
        super(context);
        this.header = header;
        // RecyclerView lays out its children with RecyclerView.LayoutParams. Setting full width
        // and wrap height here lets the header sit like any row.
        header.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty comment list still shows one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_COMMENT;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new BaseViewHolder(header);
        }
        return new BaseViewHolder(inflater.inflate(R.layout.item_trend_comment, parent, false));
    }

    @Override
    protected void onBindItemHolder(BaseViewHolder holder, int position) {
        if (position == 0) {
            return;
        }
        // Example: position 3 reads comment index 2, because position 0 is the header.
        CommentListBean.CommentBean comment = items.get(position - 1);
        // Both formats take the nickname first, then the content.
        int format = comment.isBestComment() ? R.string.trend_best_comment_item : R.string.trend_comment_item;
        ((TextView) holder.itemView).setText(context.getString(format,
                comment.getUserData().getNickname(), comment.getContent()));
    }
}
