/*
 * Routes a click into the dialog's shared onViewClicked handler, passing along the View that was
 * clicked as is.
 */
package app.core.common.module.chat.ui;

import android.view.View;

import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.chat.ui.UserInfoDialog_ViewBinding;

/**
 * Click on the user card's iv_report: hands the view to UserInfoDialog.onViewClicked.
 */
public class IvReportClickListener implements View.OnClickListener {

    /**
     * Keeps the dialog reachable for as long as the clicked view retains this listener object.
     */
    private final UserInfoDialog target;

    public IvReportClickListener(UserInfoDialog_ViewBinding binding, UserInfoDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
