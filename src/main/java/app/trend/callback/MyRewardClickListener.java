/*
 * Forwards a click on the reward button to the header's onRewardClick. RecentRewardClickListener
 * calls the same handler, and each listener passes its own view.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

/**
 * Click on the reward button in the trend detail header: calls the header's onRewardClick.
 */
public class MyRewardClickListener implements View.OnClickListener {

    public final TrendDetailHeaderView target;

    public MyRewardClickListener(TrendDetailHeaderView_ViewBinding binding, TrendDetailHeaderView target) {
        this.target = target;
    }

    /**
     * Called on the main thread once per click; nothing is returned or kept.
     */
    @Override
    public void onClick(View view) {
        target.onRewardClick(view);
    }
}
