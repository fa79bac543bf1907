/*
 * Finishes a share sent as an instant message from CommonSelectUserActivity. On success the sent
 * IMMessage is posted on the app EventBus as an insert-message-chat event, a toast is shown and
 * the activity closes. On failure the activity stays open, and a toast shows the failure text with
 * the error code or the exception message appended.
 */
package app.user.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.CommonSelectUserActivity;
import com.renverio.renverio.R;

import app.util.EventBus;
import app.util.ResourceUtils;

public class CommonSelectShareCallback implements RequestCallback<Void> {

    public final CommonSelectUserActivity activity;
    public final IMMessage message;

    public CommonSelectShareCallback(CommonSelectUserActivity activity, IMMessage message) {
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
        // The numeric code is appended to the localized failure text; onException appends the
        // exception's message.
        activity.showToast(ResourceUtils.getString(R.string.share_failed) + code);
    }

    @Override
    public void onException(Throwable exception) {
        // If the exception has no message, getMessage returns null and string concatenation makes
        // the text end in the word null.
        activity.showToast(ResourceUtils.getString(R.string.share_failed) + exception.getMessage());
    }
}
