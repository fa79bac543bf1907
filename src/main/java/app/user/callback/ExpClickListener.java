/*
 * Forwards a click on today's experience entry to UserInfoTaskActivity.onViewClicked, one of
 * several listeners that share that handler.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;
import com.renverio.renverio.module.user.ui.UserInfoTaskActivity_ViewBinding;

/**
 * Passes a click on today's experience to UserInfoTaskActivity.onViewClicked.
 */
public class ExpClickListener implements View.OnClickListener {

    public final UserInfoTaskActivity target;

    public ExpClickListener(UserInfoTaskActivity_ViewBinding binding, UserInfoTaskActivity target) {
        this.target = target;
    }

    /**
     * The view goes through unchanged, and nothing is returned to the caller.
     */
    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
