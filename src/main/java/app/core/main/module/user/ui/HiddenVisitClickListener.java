/*
 * Holds the VIP home activity from its constructor and, on each click, passes the clicked view to
 * that activity's onClick, the same method the back, help and close-read-hint listeners call.
 */
package app.core.main.module.user.ui;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserVipHomeActivity;
import com.renverio.renverio.module.user.ui.UserVipHomeActivity_ViewBinding;

/**
 * Click on the hidden visit switch. Calls the host's onClick.
 */
public class HiddenVisitClickListener implements View.OnClickListener {

    private final UserVipHomeActivity target;

    public HiddenVisitClickListener(UserVipHomeActivity_ViewBinding binding, UserVipHomeActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
