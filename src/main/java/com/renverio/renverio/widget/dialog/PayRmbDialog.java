/*
 * Shows a full-width dialog pinned to the bottom of the window, with a price line and a pay
 * button. On the tap it closes itself, then hands the listener the stored order id and whether the
 * WeChat radio button is checked. setPrice and setOrderId may be chained in any order, before or
 * after the views exist: the price is kept in a field and written to the view both when the views
 * are found and whenever it changes.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

/**
 * Bottom dialog to pay an amount in yuan: shows the price, lets the user choose Alipay or WeChat
 * and hands the order id and the choice to the pay listener. It closes when the user pays.
 */
public class PayRmbDialog extends BaseDialog {

    private TextView mTvPrice;
    private RadioButton mRbWechat;
    private Button mBtnPay;

    private String price;
    private String orderId;
    /**
     * Optional; while it is null a pay tap still closes the dialog but reports nothing.
     */
    private OnPayListener onPayListener;

    public PayRmbDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_rmb;
    }

    @Override
    protected void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void setupViews() {
        mTvPrice = findViewById(R.id.tv_price);
        mRbWechat = findViewById(R.id.rb_wechat);
        mBtnPay = findViewById(R.id.btn_pay);
        // Shows a price that was set before the views existed, since the earlier showPrice call
        // found no view to write to.
        showPrice();
    }

    @Override
    protected void bindListeners() {
        // The dialog is dismissed before the listener is called, and orderId and the radio state
        // are read at tap time, so a null id is passed through if setOrderId was never called.
        mBtnPay.setOnClickListener(v -> {
            dismiss();
            if (onPayListener != null) {
                // Any state other than the WeChat button being checked is reported as false.
                onPayListener.onPay(orderId, mRbWechat.isChecked());
            }
        });
    }

    /**
     * The amount to pay, formatted, e.g. "30".
     */
    public PayRmbDialog setPrice(String price) {
        this.price = price;
        showPrice();
        return this;
    }

    /**
     * The id handed to the pay listener (the shop item to buy).
     */
    public PayRmbDialog setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    private void showPrice() {
        // mTvPrice stays null until setupViews has run, so a price set earlier is only stored here
        // and shown later.
        if (mTvPrice != null) {
            mTvPrice.setText(getContext().getString(R.string.vip_open_price, price));
        }
    }

    public interface OnPayListener {
        /**
         * payType is true to pay by WeChat, false by Alipay.
         */
        void onPay(String order, boolean payType);
    }
}
