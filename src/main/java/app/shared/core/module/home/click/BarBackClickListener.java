/*
 * Turns a View.OnClickListener callback into a direct call on a HomeRankFragment that is fixed
 * when the listener is built.
 */
package app.shared.core.module.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankFragment;
import com.renverio.renverio.module.home.ui.HomeRankFragment_ViewBinding;

/**
 * Passes a click on the back button to HomeRankFragment.onViewClicked.
 */
public class BarBackClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; each click goes to this fragment.
     */
    public final HomeRankFragment target;

    public BarBackClickListener(HomeRankFragment_ViewBinding binding, HomeRankFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // HomeRankFragment.onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
    }
}
