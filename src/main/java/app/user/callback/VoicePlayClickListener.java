/*
 * Forwards a click on the voice play button to UserInfoDataHeaderView.onViewClicked, which the
 * voice layout listener also calls.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView;
import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView_ViewBinding;

/**
 * Passes a click on the profile header to UserInfoDataHeaderView.onViewClicked.
 */
public class VoicePlayClickListener implements View.OnClickListener {

    public final UserInfoDataHeaderView target;

    public VoicePlayClickListener(UserInfoDataHeaderView_ViewBinding binding, UserInfoDataHeaderView target) {
        this.target = target;
    }

    /**
     * The view passed on unchanged is what tells the play button apart from the voice layout.
     */
    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
