/*
 * Reacts to a gift sent from a user's profile page in UserInfoMainFragment. On success it shows a
 * toast and records a giftSendCount statistics event with a fixed label. It then tells the
 * fragment which gift was sent and how many, and asks the host activity to play the gift effect
 * for that gift id and count. Failures go to the fragment's showError.
 */
package app.user.callback;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;
import com.renverio.renverio.R;

import app.core.main.manager.EventStats;
import app.net.http.ApiException;
import app.net.http.HttpCallback;

import io.reactivex.disposables.Disposable;

public class UserGiftSendCallback extends HttpCallback<ResponseBean> {

    public final UserInfoMainFragment fragment;
    public final GiftBean gift;
    public final int count;

    public UserGiftSendCallback(UserInfoMainFragment fragment, GiftBean gift, int count) {
        this.fragment = fragment;
        this.gift = gift;
        this.count = count;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        fragment.showToast(R.string.gifts_success);
        EventStats.getInstance().onEvent("giftSendCount", "个人页送礼");
        UserInfoMainFragment.onGiftSent(fragment, gift, count);
        ((BaseActivity) fragment.activity).showGiftEffect(gift.get_id(), "", count);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        UserInfoMainFragment.getGiftSendDisposables(fragment).add(disposable);
    }

    @Override
    public void onFailure(ApiException exception) {
        super.onFailure(exception);
        fragment.showError(exception);
    }
}
