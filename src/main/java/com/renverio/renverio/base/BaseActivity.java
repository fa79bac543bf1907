/*
 * Gives every screen a shared lifecycle. onCreate stores the activity as mContext, and the first
 * setContentView binds the layout's views with ButterKnife. onDestroy clears mDisposables first,
 * then closes the loading dialog, then unbinds the views, so the callbacks of cleared
 * subscriptions stop before their views are released. The subscriptions include the gift-list
 * request of showGiftEffect. showLoading and hideLoading create one ProgressDialog and reuse it.
 * Toasts and errors all go through ToastUtils.
 */
package com.renverio.renverio.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.renverio.renverio.bean.GiftBean;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

import app.core.main.module.user.api.UserApi;
import app.widget.toast.ToastUtils;

/**
 * Base of the app's activities. Binds the views of the layout set with setContentView and owns
 * the subscriptions of the screen, which end with it.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    /**
     * Subscriptions of this screen, cleared in onDestroy.
     */
    public final CompositeDisposable mDisposables = new CompositeDisposable();

    private Unbinder mUnbinder;

    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Sets the layout, then binds its views the first time a layout is set.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only the first call binds. A later setContentView with another layout keeps the first
        // binding, so that layout's views are not bound again.
        if (mUnbinder == null) {
            mUnbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing before unbind and super.onDestroy disposes pending requests, so none of them
        // reaches a view or dialog of a screen being torn down.
        mDisposables.clear();
        // Closes a loading dialog that is still on screen, so it does not outlive the activity it
        // was created with.
        hideLoading();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    public void showToast(String text) {
        ToastUtils.show(text);
    }

    public void showError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    /**
     * Shows a progress dialog that the user cannot dismiss; hideLoading closes it.
     */
    public void showLoading() {
        // The dialog is created on the first call and reused after that, so showing it twice shows
        // the same dialog rather than a second one.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden, which is why
        // onDestroy can call this unconditionally.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void setTitleText(String text) {
        setTitle(text);
    }

    /**
     * Colours the title bar (the action bar of screens themed AppTheme.TitleBar) with the given
     * colour resource.
     */
    public void setTitleBarBackground(int colorRes) {
        // An activity without an action bar makes getSupportActionBar return null, so the call
        // then does nothing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, colorRes)));
        }
    }

    /**
     * Stand-in for the gift animation, which is not rebuilt: shows a toast with the gift's name
     * (looked up in the server's gift list) and the count, e.g. "玫瑰 x3".
     */
    public void showGiftEffect(String giftId, String unused, int count) {
        // Fetches the whole gift list on every call and toasts once for each gift whose id equals
        // giftId. For example, gift id g1 with count 3 toasts the name followed by x3; with no
        // match nothing is shown. Failures go to showError, and the subscription lives in
        // mDisposables so it ends with the screen.
        mDisposables.add(UserApi.getInstance().getGiftList().subscribe(gifts -> {
            for (GiftBean gift : gifts) {
                if (gift.get_id().equals(giftId)) {
                    showToast(gift.getName() + " x" + count);
                }
            }
        }, this::showError));
    }
}
