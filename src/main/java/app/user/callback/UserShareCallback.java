/*
 * Finishes an instant-message share from UserShareActivity. Success posts the sent message on the
 * app EventBus as an insert-message-chat event, shows a toast and closes the activity. A failure
 * code is appended to the localized failure text, which is shown in a toast while the activity
 * stays open.
 */
package app.user.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserShareActivity;
import com.renverio.renverio.R;

import app.util.EventBus;

public class UserShareCallback implements RequestCallback<Void> {

    public final UserShareActivity activity;
    public final IMMessage message;

    public UserShareCallback(UserShareActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT",message));
        activity.showToast(R.string.share_success);
        activity.finish();
    }

    @Override
    public void onFailed(int code) {
        activity.showToast(activity.getString(R.string.share_failed) + code);
    }

    @Override
    public void onException(Throwable exception) {
    }
}
