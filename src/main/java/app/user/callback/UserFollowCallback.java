/*
 * Handles the response to a follow request from UserInfoMainFragment. Success shows a toast and
 * passes the server's isEachOther flag to the fragment's onFollowed. Failure hands the
 * ApiException to the fragment's showError. The subscription is stored in the fragment's follow
 * disposables, separate from its unfollow, blacklist and gift collections.
 */
package app.user.callback;

import com.renverio.renverio.bean.FollowUserBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;
import com.renverio.renverio.R;

import app.net.http.ApiException;
import app.net.http.HttpCallback;

import io.reactivex.disposables.Disposable;

public class UserFollowCallback extends HttpCallback<FollowUserBean> {

    public final UserInfoMainFragment fragment;

    public UserFollowCallback(UserInfoMainFragment userInfoMainFragment) {
        this.fragment = userInfoMainFragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        UserInfoMainFragment.getFollowDisposables(fragment).add(disposable);
    }

    @Override
    public void onSuccess(FollowUserBean data) {
        super.onSuccess(data);
        fragment.showToast(R.string.follow_success);
        UserInfoMainFragment.onFollowed(fragment, data.isEachOther());
    }

    @Override
    public void onFailure(ApiException exception) {
        super.onFailure(exception);
        fragment.showError(exception);
    }
}
