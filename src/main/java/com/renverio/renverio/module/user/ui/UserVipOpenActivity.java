/*
 * Lets the user buy a VIP package and pay for it. initVipList sets up a three-column grid whose
 * selection drives the open button. initData then loads the hotline text and the "vip" shop items
 * into the adapter, so initVipList has to run first. Tapping the button opens a reusable payment
 * dialog that hands the order to WeChat or Alipay. The Alipay result comes back through its
 * observable, and the WeChat result comes through an EVENT_TYPE_PAY_WX event-bus message. Both
 * success paths show a toast, record a stat, refresh the user and close the screen.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.ShopConfigBean;
import com.renverio.renverio.module.user.adapter.RvUserVipOpenAdapter;
import com.renverio.renverio.widget.dialog.PayRmbDialog;
import com.renverio.renverio.R;

import app.core.main.manager.AppConfigManager;
import app.core.main.manager.EventStats;
import app.core.main.manager.shop.ShopManager;
import app.core.main.manager.RoomBgManager;
import app.core.main.module.user.api.UserApi;
import app.util.EventBus;
import app.core.main.util.StatusBarUtil;
import app.core.main.util.ClipboardUtils;
import app.log.Logger;

import java.util.List;

/**
 * 开通VIP
 */
@Route(path = "/user/vip/open")
public class UserVipOpenActivity extends BaseActivity {
    public RecyclerView mRvVip;
    public TextView mTvHotLine;
    public Button mBtnOpen;

    public RvUserVipOpenAdapter adapter;
    public PayRmbDialog payDialog;
    /**
     * Item currently chosen in the grid, or null; the open button is enabled only while this is
     * set.
     */
    public ShopConfigBean selectedShop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_open);
        setTitleText(getString(R.string.user_vip_open_title));
        StatusBarUtil.setStatusBarColor(this, 0, 0);
        StatusBarUtil.setDarkMode(this, true);
        subscribePayEvents();
        initVipList();
        initData();
    }

    @Override
    public void onDestroy() {
        // Dismissed here so its window is not left open after the activity is destroyed.
        if (null != payDialog) {
            payDialog.dismiss();
        }
        super.onDestroy();
    }

    public void onViewClicked() {
        if (null != selectedShop) {
            showPayDialog(selectedShop);
        }
    }

    public final void showPayDialog(ShopConfigBean data) {
        // Created once, with its listener attached once; later calls only update the price and the
        // order id for the current selection.
        if (null == payDialog) {
            payDialog = new PayRmbDialog(super.mContext);
            payDialog.setOnPayListener((order, payType) -> {
                // true means WeChat, false means Alipay.
                if (payType) {
                    payByWechat(order);
                } else {
                    payByAlipay(order);
                }
            });
        }
        payDialog.setPrice(ClipboardUtils.format(data.getMoney())).setOrderId(data.get_id()).show();
    }

    public final void initData() {
        try {
            // Any failure reading or parsing the config is only logged, so the shop list below
            // still loads; an empty hotline leaves the layout's own text.
            String configJson = RoomBgManager.getInstance().getConfigJson();
            ConfigBean configBean = App.getGson().fromJson(configJson, ConfigBean.class);
            String hotline = configBean.getHotline();
            if (!TextUtils.isEmpty(hotline)) {
                mTvHotLine.setText(hotline);
            }
        } catch (Throwable e) {
            Logger.e(e);
        }
        // Requires adapter, which initVipList creates.
        List<ShopConfigBean> data = ShopManager.getInstance().getShopsByType("vip");
        adapter.setData(data);
    }

    public final void payByAlipay(String orderNumber) {
        // Loading is hidden on both outcomes; on success the screen closes after the user refresh
        // is requested.
        showLoading();
        mDisposables.add(UserApi.getInstance().createAlipayOrder(UserVipOpenActivity.this, orderNumber)
                .subscribe(bean -> {
                    showToast(R.string.pay_for_success);
                    EventStats.getInstance().onEvent("buyCoinCount", "支付宝支付");
                    AppConfigManager.getInstance().getUserRefresher().refresh();
                    hideLoading();
                    finish();
                }, t -> {
                    showError(t);
                    hideLoading();
                }));
    }

    public final void payByWechat(String orderNumber) {
        // Returns before showing loading, so nothing needs to be hidden on this path.
        if (!App.getWxApi().isWXAppInstalled()) {
            showToast(R.string.uninstall_wechat);
            return;
        }
        showLoading();
        mDisposables.add(UserApi.getInstance().createWechatOrder(UserVipOpenActivity.this, orderNumber, "YOUR_WECHAT_APP_ID")
                .subscribe(bean -> hideLoading(), t -> {
                    showToast(R.string.pay_for_failed);
                    hideLoading();
                }));
    }

    public final void subscribePayEvents() {
        mDisposables.add(EventBus.getInstance().toObservable(Event.class)
                .subscribe(event -> {
                    if (event.getType().equals("EVENT_TYPE_PAY_WX")) {
                        // The event data is cast to Integer; code 0 means success, and any other
                        // code shows the failure toast and keeps the screen open.
                        int code = (Integer) event.getData();
                        // Hidden before the code is checked, so it clears on every outcome.
                        hideLoading();
                        if (0 == code) {
                            showToast(R.string.pay_for_success);
                            EventStats.getInstance().onEvent("buyCoinCount", "微信支付");
                            AppConfigManager.getInstance().getUserRefresher().refresh();
                            finish();
                        } else {
                            showToast(R.string.pay_for_failed);
                        }
                    }
                }));
    }

    public final void initVipList() {
        mRvVip.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RvUserVipOpenAdapter(this);
        // A null selection disables the button and restores the plain label; a selection shows its
        // formatted price in the label.
        adapter.setOnSelectListener(data -> {
            selectedShop = data;
            mBtnOpen.setEnabled(null != selectedShop);
            if (null != selectedShop) {
                mBtnOpen.setText(String.format(getString(R.string.confirm_activation_rmb), ClipboardUtils.format(selectedShop.getMoney())));
            } else {
                mBtnOpen.setText(R.string.confirm_activation);
            }
        });
        mRvVip.setAdapter(adapter);
        // Starts disabled until the adapter reports a selection.
        mBtnOpen.setEnabled(false);
    }
}
