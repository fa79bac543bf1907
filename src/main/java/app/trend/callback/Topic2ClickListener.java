/*
 * Forwards a click on topic slot 2 to the hot topic header's onViewClicked, the same method that
 * slots 1 and 3 and the plaza entry reach.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendHotTopicHeaderView;
import com.renverio.renverio.module.trend.ui.TrendHotTopicHeaderView_ViewBinding;

/**
 * Passes a click on the header's slot 2 to TrendHotTopicHeaderView.onViewClicked.
 */
public class Topic2ClickListener implements View.OnClickListener {

    public final TrendHotTopicHeaderView target;

    public Topic2ClickListener(TrendHotTopicHeaderView_ViewBinding binding, TrendHotTopicHeaderView target) {
        this.target = target;
    }

    /**
     * Only the clicked view tells the handler which slot fired.
     */
    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
