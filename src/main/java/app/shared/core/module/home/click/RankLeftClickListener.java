/*
 * Turns a View.OnClickListener callback into a direct call on a HomeRankDetailFragment that is
 * fixed when the listener is built.
 */
package app.shared.core.module.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

/**
 * Passes a click on the left period tab to HomeRankDetailFragment.onViewClicked.
 */
public class RankLeftClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; each click goes to this fragment.
     */
    public final HomeRankDetailFragment target;

    public RankLeftClickListener(HomeRankDetailFragment_ViewBinding binding, HomeRankDetailFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The right, total, hot and layout listeners call the same method, so the view passed on
        // identifies this tab.
        target.onViewClicked(view);
    }
}
