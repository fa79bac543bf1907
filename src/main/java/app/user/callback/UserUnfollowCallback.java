/*
 * Handles the response to an unfollow request from UserInfoMainFragment. Success shows the cancel
 * toast and calls the fragment's onUnfollowed. Failure shows the cancel-failed toast and nothing
 * else. The subscription goes into the fragment's unfollow disposables, kept apart from the follow
 * collection.
 */
package app.user.callback;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;
import com.renverio.renverio.R;

import app.net.http.ApiException;
import app.net.http.HttpCallback;

import io.reactivex.disposables.Disposable;

public class UserUnfollowCallback extends HttpCallback<ResponseBean> {

    public final UserInfoMainFragment fragment;

    public UserUnfollowCallback(UserInfoMainFragment userInfoMainFragment) {
        this.fragment = userInfoMainFragment;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        fragment.showToast(R.string.follow_cancel);
        UserInfoMainFragment.onUnfollowed(fragment);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        UserInfoMainFragment.getUnfollowDisposables(fragment).add(disposable);
    }

    @Override
    public void onFailure(ApiException exception) {
        super.onFailure(exception);
        fragment.showToast(R.string.follow_cancel_failed);
    }
}
