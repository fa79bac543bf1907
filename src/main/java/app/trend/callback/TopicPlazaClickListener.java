/*
 * Forwards a click on the topic plaza entry to TrendHotTopicHeaderView.onViewClicked, a handler it
 * shares with the three topic slot listeners.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendHotTopicHeaderView;
import com.renverio.renverio.module.trend.ui.TrendHotTopicHeaderView_ViewBinding;

/**
 * Passes a click on the header's plaza entry to TrendHotTopicHeaderView.onViewClicked.
 */
public class TopicPlazaClickListener implements View.OnClickListener {

    public final TrendHotTopicHeaderView target;

    public TopicPlazaClickListener(TrendHotTopicHeaderView_ViewBinding binding, TrendHotTopicHeaderView target) {
        this.target = target;
    }

    /**
     * The handler can tell this entry from the slots only by the view it receives.
     */
    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
