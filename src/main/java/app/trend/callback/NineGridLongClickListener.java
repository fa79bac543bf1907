/*
 * Forwards a long press on the picture grid to the header's onLongClick, the same handler that
 * TrendContentLongClickListener uses.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

/**
 * Long click on the pictures in the trend detail header: calls the header's onLongClick.
 */
public class NineGridLongClickListener implements View.OnLongClickListener {

    public final TrendDetailHeaderView target;

    public NineGridLongClickListener(TrendDetailHeaderView_ViewBinding binding, TrendDetailHeaderView target) {
        this.target = target;
    }

    /**
     * The header's answer is returned as it is; true tells Android that the long press was
     * consumed.
     */
    @Override
    public boolean onLongClick(View view) {
        return target.onLongClick(view);
    }
}
