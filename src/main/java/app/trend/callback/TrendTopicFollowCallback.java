/*
 * Reports the outcome of a follow or unfollow request made from TrendTopicContentFragment. It does
 * not change the UserInfoBean. It only reads isFollowHe to choose between the success toast and
 * the cancel toast, so the toast reflects whatever value the bean holds when the response arrives.
 * The subscription is kept in the fragment's disposable collection.
 */
package app.trend.callback;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendTopicContentFragment;
import com.renverio.renverio.R;

import app.net.http.ApiException;
import app.net.http.HttpCallback;

import io.reactivex.disposables.Disposable;

public class TrendTopicFollowCallback extends HttpCallback<ResponseBean> {

    public final TrendTopicContentFragment fragment;
    public final UserInfoBean userInfo;

    public TrendTopicFollowCallback(TrendTopicContentFragment fragment, UserInfoBean userInfoBean) {
        this.fragment = fragment;
        this.userInfo = userInfoBean;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        fragment.showToast(userInfo.isFollowHe() ? R.string.follow_success : R.string.follow_cancel);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        TrendTopicContentFragment.getDisposables(fragment).add(disposable);
    }

    @Override
    public void onFailure(ApiException exception) {
        super.onFailure(exception);
    }
}
