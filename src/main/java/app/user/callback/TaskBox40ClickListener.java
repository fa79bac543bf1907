/*
 * Forwards a click on the 40 reward box to UserInfoTaskActivity.onViewClicked, the same method
 * that the 10, 70 and 100 boxes reach.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;
import com.renverio.renverio.module.user.ui.UserInfoTaskActivity_ViewBinding;

/**
 * Passes a click on the 40 reward box to UserInfoTaskActivity.onViewClicked.
 */
public class TaskBox40ClickListener implements View.OnClickListener {

    public final UserInfoTaskActivity target;

    public TaskBox40ClickListener(UserInfoTaskActivity_ViewBinding binding, UserInfoTaskActivity target) {
        this.target = target;
    }

    /**
     * The view passed here is all the activity receives about the click.
     */
    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
