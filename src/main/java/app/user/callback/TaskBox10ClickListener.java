/*
 * Forwards a click on the 10 reward box to the task screen's onViewClicked, a handler shared with
 * the other three boxes.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;
import com.renverio.renverio.module.user.ui.UserInfoTaskActivity_ViewBinding;

/**
 * Passes a click on the 10 reward box to UserInfoTaskActivity.onViewClicked.
 */
public class TaskBox10ClickListener implements View.OnClickListener {

    public final UserInfoTaskActivity target;

    public TaskBox10ClickListener(UserInfoTaskActivity_ViewBinding binding, UserInfoTaskActivity target) {
        this.target = target;
    }

    /**
     * Called on the main thread, and the view goes through unchanged.
     */
    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
