/*
 * Holds the VIP home activity and on each click calls its onViewClicked with the tapped view, a
 * separate handler from the onClick that the other VIP home listeners call.
 */
package app.core.main.module.user.ui;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserVipHomeActivity;
import com.renverio.renverio.module.user.ui.UserVipHomeActivity_ViewBinding;

/**
 * Click on the open/renew button. Calls the host's onViewClicked.
 */
public class RenewClickListener implements View.OnClickListener {

    private final UserVipHomeActivity target;

    public RenewClickListener(UserVipHomeActivity_ViewBinding binding, UserVipHomeActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
