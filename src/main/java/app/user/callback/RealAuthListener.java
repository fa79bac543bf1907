/*
 * Listens for the end of the real-name verification flow started from UserGiftHomeActivity. Every
 * finish is reported with its result, code and message. For the pass, fail and not-audited results
 * it calls checkRealAuth. When that emits, it shows a toast and hides the activity's real-auth
 * text view. Errors from that request go to ToastUtils.showError.
 */
package app.user.callback;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.renverio.renverio.module.user.ui.UserGiftHomeActivity;
import com.renverio.renverio.R;

import app.core.main.module.user.api.UserApi;
import app.util.ErrorReporter;
import app.util.ViewUtils;
import app.widget.toast.ToastUtils;

public class RealAuthListener extends RPEventListener {
    public final UserGiftHomeActivity activity;

    public RealAuthListener(UserGiftHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(RPResult auditResult, String code, String msg) {
        ErrorReporter.getInstance().report("实名认证", auditResult + " " + code + " " + msg);
        // Any finished audit refreshes the real-name state from the server
        if (auditResult == RPResult.AUDIT_PASS || auditResult == RPResult.AUDIT_FAIL || auditResult == RPResult.AUDIT_NOT) {
            // The subscription is held in the activity's mDisposables like the activity's other
            // requests.
            activity.mDisposables.add(
                    UserApi.getInstance().checkRealAuth().subscribe(bean -> {
                        activity.showToast(R.string.authentication_is_successful);
                        ViewUtils.hide(activity.mTvRealAuth);
                    }, ToastUtils::showError)
            );
        }
    }
}
