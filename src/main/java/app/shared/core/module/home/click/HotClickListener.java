/*
 * Turns a View.OnClickListener callback into a direct call on a HomeRankDetailFragment that is
 * fixed when the listener is built.
 */
package app.shared.core.module.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

/**
 * Passes a click on the hot label to HomeRankDetailFragment.onViewClicked.
 */
public class HotClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; each click goes to this fragment.
     */
    public final HomeRankDetailFragment target;

    public HotClickListener(HomeRankDetailFragment_ViewBinding binding, HomeRankDetailFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The layout and period tab listeners call the same method, so only the view passed on
        // identifies the hot label.
        target.onViewClicked(view);
    }
}
