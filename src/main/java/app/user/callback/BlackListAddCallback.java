/*
 * Shows the result of adding a user to the blacklist from UserInfoMainFragment, either a success
 * toast or a failure toast, with no other state change. The subscription goes into the fragment's
 * collection for blacklist-add requests, separate from the one used for removals.
 */
package app.user.callback;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;
import com.renverio.renverio.R;

import app.net.http.ApiException;
import app.net.http.HttpCallback;

import io.reactivex.disposables.Disposable;

public class BlackListAddCallback extends HttpCallback<ResponseBean> {

    public final UserInfoMainFragment fragment;

    public BlackListAddCallback(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        fragment.showToast(R.string.black_list_join_success);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        UserInfoMainFragment.getBlackListAddDisposables(fragment).add(disposable);
    }

    @Override
    public void onFailure(ApiException exception) {
        super.onFailure(exception);
        fragment.showToast(R.string.black_list_join_failed);
    }
}
