/*
 * Updates the local follow state of a user on the trend detail screen after a follow or unfollow
 * request succeeds. One callback serves both directions: it flips isFollowHe on the shared
 * UserInfoBean, pushes the new value to the header and picks the toast from it. A failure changes
 * nothing locally.
 */
package app.trend.callback;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.R;

import app.net.http.ApiException;
import app.net.http.HttpCallback;

import io.reactivex.disposables.Disposable;

public class TrendFollowCallback extends HttpCallback<ResponseBean> {

    public final TrendDetailActivity activity;
    public final UserInfoBean userInfo;

    public TrendFollowCallback(TrendDetailActivity activity, UserInfoBean userInfoBean) {
        this.activity = activity;
        this.userInfo = userInfoBean;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        // Example: isFollowHe true before the call becomes false, the header shows not followed
        // and the cancel toast appears.
        this.userInfo.setFollowHe(!this.userInfo.isFollowHe());
        TrendDetailActivity.getHeader(activity).setFollowed(this.userInfo.isFollowHe());
        activity.showToast(this.userInfo.isFollowHe() ? R.string.follow_success : R.string.follow_cancel);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        activity.mDisposables.add(disposable);
    }

    @Override
    public void onFailure(ApiException exception) {
        super.onFailure(exception);
    }
}
