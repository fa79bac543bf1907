/*
 * Holds the purchase activity from its constructor and calls its onViewClicked on each click. The
 * clicked view is not passed on, so that method cannot see which view fired.
 */
package app.core.main.module.user.ui;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserVipOpenActivity;
import com.renverio.renverio.module.user.ui.UserVipOpenActivity_ViewBinding;

/**
 * Click on the open button of the VIP purchase screen. Calls the host's onViewClicked.
 */
public class OpenClickListener implements View.OnClickListener {

    private final UserVipOpenActivity target;

    public OpenClickListener(UserVipOpenActivity_ViewBinding binding, UserVipOpenActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onViewClicked();
    }
}
