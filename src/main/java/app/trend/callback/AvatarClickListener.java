/*
 * Turns a View.OnClickListener callback into a direct call on a TrendDetailHeaderView that is
 * fixed when the listener is built.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

/**
 * Click on the author's avatar in the trend detail header: calls the header's onViewClicked.
 */
public class AvatarClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; each click goes to this header view.
     */
    public final TrendDetailHeaderView target;

    public AvatarClickListener(TrendDetailHeaderView_ViewBinding binding, TrendDetailHeaderView target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The comment count and sort listeners call the same method, so only the view passed on
        // identifies the avatar.
        target.onViewClicked(view);
    }
}
