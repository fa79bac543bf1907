/*
 * Forwards a long press on the trend content block to the header's onLongClick, a handler it
 * shares with the picture grid's listener.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

/**
 * Long click on the content block in the trend detail header: calls the header's onLongClick.
 */
public class TrendContentLongClickListener implements View.OnLongClickListener {

    public final TrendDetailHeaderView target;

    public TrendContentLongClickListener(TrendDetailHeaderView_ViewBinding binding, TrendDetailHeaderView target) {
        this.target = target;
    }

    /**
     * Returns the header's answer; when that answer is true, Android does not also send a click
     * for this press.
     */
    @Override
    public boolean onLongClick(View view) {
        return target.onLongClick(view);
    }
}
