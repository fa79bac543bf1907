/*
 * Builds each dialog's content from a layout id and ties its subscriptions to the time it is
 * shown. onCreate inflates getLayoutId() without a parent and binds the views. It then hands the
 * window, and after that its layout params, to the two hooks, writes the params back, and only
 * then runs the setup hooks. dismiss clears mDisposable before the dialog closes, so work started
 * in initData stops when the dialog is hidden.
 */
package com.renverio.renverio.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;

import app.widget.toast.ToastUtils;

/**
 * Base of the app's dialogs. On create it inflates getLayoutId(), binds the views, lets the
 * subclass adjust the window, then runs setupViews, bindListeners and initData in that order.
 */
public abstract class BaseDialog extends Dialog {

    protected Context mContext;

    /**
     * Subscriptions of this dialog, cleared on dismiss.
     */
    protected final CompositeDisposable mDisposable = new CompositeDisposable();

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent drops the root view's own layout_width and layout_height,
        // so the size has to be set in applyLayoutParams.
        View v = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(v);
        // Binding happens before any hook runs, so setupViews, bindListeners and initData can all
        // use the bound views.
        ButterKnife.bind(this, v);
        Window window = getWindow();
        applyWindow(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        applyLayoutParams(lp);
        // Writing the params back is the step that applies whatever applyLayoutParams changed.
        window.setAttributes(lp);
        setupViews();
        bindListeners();
        initData();
    }

    @Override
    public void dismiss() {
        // clear rather than dispose keeps the CompositeDisposable usable, so a dialog shown again
        // can add new subscriptions.
        mDisposable.clear();
        super.dismiss();
    }

    /**
     * Window settings such as gravity and animations.
     */
    protected void applyWindow(Window window) {
    }

    /**
     * Size and position of the window; the changes are applied after this returns.
     */
    protected void applyLayoutParams(WindowManager.LayoutParams lp) {
    }

    /**
     * Runs after the views are bound.
     */
    protected void setupViews() {
    }

    protected void bindListeners() {
    }

    protected void initData() {
    }

    public void onError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    public void showMessage(int resId) {
        ToastUtils.show(resId);
    }

    public void showToast(String text) {
        ToastUtils.show(text);
    }
}
