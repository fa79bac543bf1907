/*
 * Turns a View.OnClickListener callback into a direct call on a MainHomeCpddFragment that is fixed
 * when the listener is built.
 */
package app.shared.core.module.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

/**
 * Passes a click on the bar's more button to MainHomeCpddFragment.onViewClicked.
 */
public class BarMoreClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; each click goes to this fragment.
     */
    public final MainHomeCpddFragment target;

    public BarMoreClickListener(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Many home action and bar listeners share this method, so the view passed on identifies
        // the more button.
        target.onViewClicked(view);
    }
}
