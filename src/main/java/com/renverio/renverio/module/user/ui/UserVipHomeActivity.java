/*
 * Shows the VIP home screen for the cached user and keeps it current. loadUserInfo copies the user
 * and their setting from AppConfigManager, and initData then picks one of three layouts from the
 * vip level. Only member layouts show the two privacy switches. syncSwitches sets those switches
 * and the hiddenVisit/closeReadHint baseline fields from the setting. A switch tap writes the new
 * value into the setting, and saveSettings sends only what differs from that baseline. Event-bus
 * messages for a user-info update or a VIP-change notice reload or patch the user and redraw the
 * screen.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.module.user.adapter.RvUserVipPrerogativeAdapter;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.R;

import app.core.main.manager.AppConfigManager;
import app.core.main.manager.RoomBgManager;
import app.core.main.module.user.api.UserApi;
import app.core.main.module.user.bean.VipPrivilegeItem;
import app.core.main.module.user.ui.VipMonthLayoutManager;
import app.core.main.module.user.ui.VipYearLayoutManager;
import app.util.EventBus;
import app.core.main.util.StatusBarUtil;
import app.core.main.util.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员
 */
@Route(path = "/user/vip/home")
public class UserVipHomeActivity extends BaseActivity {
    public VipHeadView mIvAvatar;
    public TextView mTvVipLevel;
    public TextView mTvVipTip;
    public LinearLayout mLayoutVip;
    public Button mBtnRenew;
    public TextView mTvVipValidity;
    public Switch mSwitchHiddenVisit;
    public Switch mSwitchCloseReadHint;
    public LinearLayout mLayoutVipSetting;
    public RecyclerView mRvVipMonth;
    public RecyclerView mRvVipYear;

    /**
     * Cached user and its setting, replaced on each loadUserInfo call; userSetting may be null,
     * and every switch path checks for that.
     */
    public UserInfoBean userInfo;
    public UserSettingBean userSetting;
    /**
     * Baseline values last read from userSetting by syncSwitches; saveSettings compares the
     * switches against them to decide what to send.
     */
    public boolean closeReadHint;
    public boolean hiddenVisit;
    public int mDp56;
    /**
     * Format string with one slot for the expiry date, filled in by the view binding from
     * resources before onCreate renders.
     */
    public String mTextVipValidity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_home);
        StatusBarUtil.setStatusBarColor(this, 0, 0);
        StatusBarUtil.setDarkMode(this, false);
        // Must run before initData, which reads userInfo and, through syncSwitches, userSetting.
        loadUserInfo();
        initPrivilegeLists();
        subscribeEvents();
        initData();
    }

    /**
     * Non-member layout: hides the validity block and the settings panel, and labels the button as
     * opening a membership instead of renewing.
     */
    public final void showNonVipMember() {
        mTvVipLevel.setText(R.string.dear_user);
        mTvVipTip.setVisibility(View.VISIBLE);
        mLayoutVip.setVisibility(View.GONE);
        mBtnRenew.setText(R.string.open);
        mLayoutVipSetting.setVisibility(View.GONE);
    }

    public final void initData() {
        // Any positive level other than 99 gets the ordinary member layout, e.g. vip 3 goes to
        // showVipMember; 0 or a negative value falls through to the non-member layout.
        int userVip = userInfo.getVip();
        mIvAvatar.setHeadAndFrame(userInfo.getHead(), userInfo.getHeadFrame());
        // 99 为年费会员
        if (99 == userVip) {
            showAnnualVipMember();
        } else if (userVip > 0) {
            showVipMember();
        } else {
            showNonVipMember();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_renew) {
            // Opens the route registered by UserVipOpenActivity, the purchase screen.
            ARouter.getInstance().build("/user/vip/open").navigation();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.iv_bar_help:
                // The help page address is built from the configured web storage base plus a fixed
                // static path.
                App.getNavigator().openUrl(RoomBgManager.getInstance().getConfig().getWebCos() + "/static_shengjian_android/help.html");
                break;
            case R.id.switch_hidden_visit:
                // With no setting object there is nothing to update, so the toggle is shown but
                // not saved.
                if (userSetting != null) {
                    userSetting.setHiddenVisit(mSwitchHiddenVisit.isChecked());
                    saveSettings();
                }
                break;
            case R.id.switch_close_read_hint:
                if (userSetting != null) {
                    userSetting.setCloseReadHint(mSwitchCloseReadHint.isChecked());
                    saveSettings();
                }
                break;
            default:
                break;
        }
    }

    public final void subscribeEvents() {
        mDisposables.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_UPDATE_USER_INFO":
                            // Reloads from AppConfigManager before redrawing, so the screen
                            // follows whatever was saved there.
                            loadUserInfo();
                            initData();
                            break;
                        case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG":
                            try {
                                // The cast of the event data and the JSON parse can both throw;
                                // the catch only logs, leaving the screen as it was.
                                EventCustomActionBean bean = event.getData();
                                // 5: 会员信息变更
                                if (5 == bean.getAction()) {
                                    String json = bean.getJson();
                                    BasicUserInfoBean basicUserInfoBean = App.getGson().fromJson(json, BasicUserInfoBean.class);
                                    // Only the vip level and expiry are copied from the notice;
                                    // other fields of the cached user are left untouched.
                                    userInfo.setVip(basicUserInfoBean.getVip());
                                    userInfo.setVipExpireAt(basicUserInfoBean.getVipExpireAt());
                                    // Saved back so later readers of AppConfigManager, including a
                                    // reload here, see the new level.
                                    AppConfigManager.getInstance().saveUserInfo(userInfo);
                                    initData();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Sends only the keys whose switch differs from the baseline. The negated baseline equals the
     * switch's current state. An empty map sends no request. A success makes the sent state the
     * new baseline; errors go to showError.
     */
    public final void saveSettings() {
        // Example: baseline hiddenVisit=false, switch now checked, closeReadHint unchanged, so the
        // map is {"hiddenVisit": true} and one request is sent.
        Map<String, Object> params = new HashMap<>();
        if (hiddenVisit != mSwitchHiddenVisit.isChecked()) {
            params.put("hiddenVisit", !hiddenVisit);
        }
        if (closeReadHint != mSwitchCloseReadHint.isChecked()) {
            params.put("closeReadHint", !closeReadHint);
        }
        if (params.size() != 0) {
            // On success syncSwitches re-reads userSetting, which onClick already updated, so the
            // baseline moves to the sent values; on error the baseline stays and the next toggle
            // resends the difference.
            mDisposables.add(UserApi.getInstance().updateUserSetting(params)
                    .subscribe(bean -> { syncSwitches();
                    }, this::showError));
        }
    }

    public final void showVipMember() {
        mTvVipLevel.setText(R.string.dear_member);
        mTvVipTip.setVisibility(View.GONE);
        mLayoutVip.setVisibility(View.VISIBLE);
        // The expiry is in seconds and is multiplied in long arithmetic to get the milliseconds
        // formatDate expects.
        mTvVipValidity.setText(String.format(mTextVipValidity, TimeUtils.formatDate(userInfo.getVipExpireAt() * 1000L, "yyyy-MM-dd")));
        mBtnRenew.setText(R.string.renew);
        mLayoutVipSetting.setVisibility(View.VISIBLE);
        syncSwitches();
    }

    /**
     * Same as showVipMember except for the level title shown.
     */
    public final void showAnnualVipMember() {
        mTvVipLevel.setText(R.string.dear_annual_fee_member);
        mTvVipTip.setVisibility(View.GONE);
        mLayoutVip.setVisibility(View.VISIBLE);
        mTvVipValidity.setText(String.format(mTextVipValidity, TimeUtils.formatDate(userInfo.getVipExpireAt() * 1000L, "yyyy-MM-dd")));
        mBtnRenew.setText(R.string.renew);
        mLayoutVipSetting.setVisibility(View.VISIBLE);
        syncSwitches();
    }

    public final void syncSwitches() {
        // When the setting is null the baseline keeps its previous values (false at first) and the
        // switches are set to those.
        if (userSetting != null) {
            hiddenVisit = userSetting.isHiddenVisit();
            closeReadHint = userSetting.isCloseReadHint();
        }
        mSwitchHiddenVisit.setChecked(hiddenVisit);
        mSwitchCloseReadHint.setChecked(closeReadHint);
    }

    public final void loadUserInfo() {
        userInfo = AppConfigManager.getInstance().getUserInfo();
        userSetting = userInfo.getSetting();
    }

    /**
     * Fills two fixed lists from resources, six monthly and four yearly privileges, each with an
     * icon, a title and a description; no server data is involved.
     */
    public final void initPrivilegeLists() {
        // 月会员特权列表
        mRvVipMonth.setLayoutManager(new VipMonthLayoutManager(this, mContext));
        RvUserVipPrerogativeAdapter vipMonthAdapter = new RvUserVipPrerogativeAdapter(mContext);
        List<VipPrivilegeItem> vipMonthItems = new ArrayList<>();
        vipMonthItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_head_month,
                getString(R.string.vip_privilege_head_month_title),
                getString(R.string.vip_privilege_head_month_des)));
        vipMonthItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_red_name,
                getString(R.string.vip_privilege_red_name_title),
                getString(R.string.vip_privilege_red_name_des)));
        vipMonthItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_read,
                getString(R.string.vip_privilege_read_title),
                getString(R.string.vip_privilege_read_des)));
        vipMonthItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_visit,
                getString(R.string.vip_privilege_visit_title),
                getString(R.string.vip_privilege_visit_des)));
        vipMonthItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_chat,
                getString(R.string.vip_privilege_chat_title),
                getString(R.string.vip_privilege_chat_des)));
        vipMonthItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_new_function,
                getString(R.string.vip_privilege_new_function_title),
                getString(R.string.vip_privilege_new_function_des)));
        vipMonthAdapter.setData(vipMonthItems);
        mRvVipMonth.setAdapter(vipMonthAdapter);
        // 年会员特权列表
        mRvVipYear.setLayoutManager(new VipYearLayoutManager(this, mContext));
        RvUserVipPrerogativeAdapter vipYearAdapter = new RvUserVipPrerogativeAdapter(mContext);
        List<VipPrivilegeItem> vipYearItems = new ArrayList<>();
        vipYearItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_head_year,
                getString(R.string.vip_privilege_head_year_title),
                getString(R.string.vip_privilege_head_year_des)));
        vipYearItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_name_flash,
                getString(R.string.vip_privilege_name_flash_title),
                getString(R.string.vip_privilege_name_flash_des)));
        vipYearItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_visitor_time,
                getString(R.string.vip_privilege_visitor_time_title),
                getString(R.string.vip_privilege_visitor_time_des)));
        vipYearItems.add(new VipPrivilegeItem(R.mipmap.ic_vip_privilege_friend_label,
                getString(R.string.vip_privilege_friend_label_title),
                getString(R.string.vip_privilege_friend_label_des)));
        vipYearAdapter.setData(vipYearItems);
        mRvVipYear.setAdapter(vipYearAdapter);
    }
}
