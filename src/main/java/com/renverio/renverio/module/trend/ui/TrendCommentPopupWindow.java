/*
 * A focusable popup, built from the menu layout and sized to its content, that passes the item it
 * was given to one of three listener calls. Each choice dismisses the popup first, so the menu is
 * already closed when the listener runs.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renverio.renverio.R;

/**
 * Menu of an item on the trend detail page: copy, delete (only when the item may be deleted) and
 * report. A choice closes the menu, then goes to the listener with the item.
 */
public class TrendCommentPopupWindow<T> extends PopupWindow {

    /**
     * What the menu's choices do with the item.
     */
    public interface OnMenuClickListener<T> {

        void onDelete(T item);

        void onCopy(T item);

        void onReport(T item);
    }

    public TrendCommentPopupWindow(Context context, T item, boolean deletable, OnMenuClickListener<T> listener) {
        // The last argument makes the popup focusable, so it takes key events and closes on back.
        super(LayoutInflater.from(context).inflate(R.layout.popup_trend_comment_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background, even a fully transparent one, is what lets a touch outside dismiss the
        // popup on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View content = getContentView();
        View delete = content.findViewById(R.id.tv_menu_delete);
        // The delete entry is hidden, not removed, so its listener below is still attached but
        // cannot be tapped.
        delete.setVisibility(deletable ? View.VISIBLE : View.GONE);
        content.findViewById(R.id.tv_menu_copy).setOnClickListener(v -> {
            dismiss();
            listener.onCopy(item);
        });
        delete.setOnClickListener(v -> {
            dismiss();
            listener.onDelete(item);
        });
        content.findViewById(R.id.tv_menu_report).setOnClickListener(v -> {
            dismiss();
            listener.onReport(item);
        });
    }
}
