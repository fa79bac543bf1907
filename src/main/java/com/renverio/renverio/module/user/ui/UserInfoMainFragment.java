/*
 * Loads a user's profile and shows it in a two-page ViewPager: a scrolling UserInfoDataHeaderView
 * and a UserInfoTrendFragment view. Follow, gift and black list buttons appear only on someone
 * else's profile. initData finds the views, wires the tabs and buttons, listens for user-info
 * update events and calls loadUserInfo. Every load ends in bindUserInfo, which builds the pages
 * once and afterwards only rebinds them. Follow, black list and gift requests report to callback
 * classes that get this fragment; the static methods let outside code reach its state.
 */
package com.renverio.renverio.module.user.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.OtherUserInfo;

import java.util.List;

import app.core.main.manager.AppConfigManager;
import app.core.main.module.user.api.UserApi;
import app.net.http.ApiException;
import app.shared.core.base.BaseFragment;
import app.user.callback.BlackListAddCallback;
import app.user.callback.BlackListRemoveCallback;
import app.user.callback.UserFollowCallback;
import app.user.callback.UserGiftSendCallback;
import app.user.callback.UserUnfollowCallback;
import app.util.EventBus;
import app.widget.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A user's profile: the data page (UserInfoDataHeaderView) and the trends page
 * (UserInfoTrendFragment) in a pager, with follow, gift and black list buttons for another
 * user's profile. The data page is read only unless the profile is the signed-in user's.
 */
public class UserInfoMainFragment extends BaseFragment {

    public static final String ACTION_KEY_USER_ID = "ACTION_KEY_USER_ID";
    public static final String ACTION_KEY_SHOW_TREND = "ACTION_KEY_SHOW_TREND";

    /**
     * Every request of the profile; cleared when its view is destroyed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * self is true when userId matches the signed-in user's id. friend mirrors a mutual follow and
     * picks the follow button text. userInfo stays null until the first load arrives.
     */
    public String userId;
    public boolean self, friend;
    public OtherUserInfo userInfo;

    /**
     * These views are found in initData. dataHeaderView and trendView are created in the first
     * bindUserInfo.
     */
    public ViewPager mViewPager;
    public Button mBtnFollow;
    public Button mBtnGift;
    public Button mBtnBlackList;
    public UserInfoDataHeaderView dataHeaderView;
    public UserInfoTrendFragment trendView;
    /**
     * Keeps the last gift dialog so onGiftSent can close it; it is null until a gift list has
     * loaded.
     */
    public AlertDialog giftDialog;

    public static UserInfoMainFragment newInstance(String userId, boolean showTrend) {
        Bundle args = new Bundle();
        args.putString(ACTION_KEY_USER_ID, userId);
        args.putBoolean(ACTION_KEY_SHOW_TREND, showTrend);
        UserInfoMainFragment fragment = new UserInfoMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Accessors used by the follow, black list and gift callbacks.
    public static CompositeDisposable getFollowDisposables(UserInfoMainFragment fragment) {
        // All five accessors return the same container, so anything added through them is cleared
        // with the profile's own requests.
        return fragment.disposables;
    }

    public static CompositeDisposable getUnfollowDisposables(UserInfoMainFragment fragment) {
        return fragment.disposables;
    }

    public static CompositeDisposable getBlackListAddDisposables(UserInfoMainFragment fragment) {
        return fragment.disposables;
    }

    public static CompositeDisposable getBlackListRemoveDisposables(UserInfoMainFragment fragment) {
        return fragment.disposables;
    }

    public static CompositeDisposable getGiftSendDisposables(UserInfoMainFragment fragment) {
        return fragment.disposables;
    }

    /**
     * Shows the follow, then loads the user again for the new fans count.
     */
    public static void onFollowed(UserInfoMainFragment fragment, boolean eachOther) {
        // userInfo is dereferenced, so a profile must have loaded before this runs. eachOther
        // decides whether the button reads mutual or just followed.
        fragment.userInfo.setFollow(true);
        fragment.friend = eachOther;
        fragment.refreshFollowButton();
        // The reload replaces userInfo and friend with the server's values; the local changes
        // above only cover the time until it arrives.
        fragment.loadUserInfo();
    }

    public static void onUnfollowed(UserInfoMainFragment fragment) {
        fragment.userInfo.setFollow(false);
        // Unfollowing ends any mutual follow, so friend is cleared without waiting for the reload.
        fragment.friend = false;
        fragment.refreshFollowButton();
        fragment.loadUserInfo();
    }

    /**
     * The gift list stays open until a gift is sent.
     */
    public static void onGiftSent(UserInfoMainFragment fragment, GiftBean gift, int count) {
        // giftDialog is null until the gift list has been shown once, which is why it is checked.
        if (fragment.giftDialog != null) {
            fragment.giftDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateLayout(inflater, container, R.layout.fragment_user_info_main);
    }

    @Override
    protected void initData() {
        // The arguments come from newInstance. self needs a cached signed-in user, because
        // getUserInfo() is dereferenced directly.
        userId = getArguments().getString(ACTION_KEY_USER_ID);
        self = TextUtils.equals(userId, AppConfigManager.getInstance().getUserInfo().get_id());

        // getView() must already return the inflated layout here, so initData depends on
        // onCreateView having run.
        View view = getView();
        mViewPager = view.findViewById(R.id.view_pager);
        mBtnFollow = view.findViewById(R.id.btn_follow);
        mBtnGift = view.findViewById(R.id.btn_gift);
        mBtnBlackList = view.findViewById(R.id.btn_black_list);
        // Tab 0 is the data page and tab 1 the trends page, matching the order of pages in
        // bindUserInfo.
        view.findViewById(R.id.tv_tab_data).setOnClickListener(v -> mViewPager.setCurrentItem(0));
        view.findViewById(R.id.tv_tab_trend).setOnClickListener(v -> mViewPager.setCurrentItem(1));
        mBtnFollow.setOnClickListener(v -> follow());
        mBtnGift.setOnClickListener(v -> loadGifts());
        mBtnBlackList.setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setItems(new String[]{getString(R.string.user_profile_black_list_add),
                        getString(R.string.user_profile_black_list_remove)}, (dialog, which) -> {
                    // which is the index of the tapped entry: 0 adds the user to the black list
                    // and 1 removes them.
                    if (which == 0) {
                        UserApi.getInstance().addBlackList(userId).subscribe(new BlackListAddCallback(this));
                    } else {
                        UserApi.getInstance().removeBlackList(userId).subscribe(new BlackListRemoveCallback(this));
                    }
                })
                .show());

        // A saved change, such as the owner's game cards, reloads the profile.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_USER_INFO"))
                .subscribe(event -> loadUserInfo()));
        // Update events and this first call both go through loadUserInfo, so every load reaches
        // bindUserInfo the same way.
        loadUserInfo();
    }

    public final void loadUserInfo() {
        // Each load adds a new subscription to disposables. An error shows a toast and leaves the
        // current profile on screen.
        disposables.add(UserApi.getInstance().getUserInfo(userId)
                .subscribe(this::bindUserInfo, ToastUtils::showError));
    }

    /**
     * The first load builds the two pages; later loads redraw them.
     */
    public final void bindUserInfo(OtherUserInfo info) {
        userInfo = info;
        friend = info.isFriend();
        // A null dataHeaderView marks the first bind; every later bind takes the else branch.
        if (dataHeaderView == null) {
            dataHeaderView = new UserInfoDataHeaderView(activity);
            ScrollView dataPage = new ScrollView(activity);
            dataPage.addView(dataHeaderView);
            // The last argument is true for another user's profile. The same !self goes to the
            // data header below.
            trendView = new UserInfoTrendFragment(activity, info, !self);
            // The array fixes the pages in this order, so index 0 is the data page and 1 the
            // trends page.
            View[] pages = {dataPage, trendView};
            mViewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return pages.length;
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    // Each page view is its own key, since instantiateItem returns the view it
                    // adds.
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    container.addView(pages[position]);
                    return pages[position];
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
            // lazyLoad is called each time page 1 is selected, not when the pager is built.
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (position == 1) {
                        trendView.lazyLoad();
                    }
                }
            });
            // The listener is added before this jump, so moving from page 0 to 1 fires
            // onPageSelected(1) and the trends page loads.
            if (getArguments().getBoolean(ACTION_KEY_SHOW_TREND)) {
                mViewPager.setCurrentItem(1, false);
            }
        } else {
            // Later loads hand the new info to the existing trends page instead of building new
            // pages.
            trendView.updateUserInfo(info);
        }
        dataHeaderView.bindUserInfo(info, !self);

        // Example: on the signed-in user's own profile self is true, so all three buttons are
        // GONE.
        int otherOnly = self ? View.GONE : View.VISIBLE;
        mBtnFollow.setVisibility(otherOnly);
        mBtnGift.setVisibility(otherOnly);
        mBtnBlackList.setVisibility(otherOnly);
        refreshFollowButton();
    }

    public final void refreshFollowButton() {
        // friend wins over isFollow: a mutual follow shows each_other, a one-way follow shows
        // followed, and no follow shows follow.
        mBtnFollow.setText(friend ? R.string.user_profile_each_other
                : userInfo.isFollow() ? R.string.user_profile_followed : R.string.user_profile_follow);
    }

    public final void follow() {
        // The current isFollow picks the request. Nothing changes here; the button text changes
        // only through onFollowed, onUnfollowed or a reload.
        if (userInfo.isFollow()) {
            UserApi.getInstance().unfollow(userId).subscribe(new UserUnfollowCallback(this));
        } else {
            UserApi.getInstance().follow(userId).subscribe(new UserFollowCallback(this));
        }
    }

    public final void loadGifts() {
        disposables.add(UserApi.getInstance().getGiftList()
                .subscribe(this::showGiftDialog, ToastUtils::showError));
    }

    /**
     * Lists the gifts; choosing one sends it once.
     */
    public final void showGiftDialog(List<GiftBean> gifts) {
        // Each entry is user_profile_gift_item filled with a gift's name and price. names keeps
        // the order of gifts, so which indexes straight back into the list.
        String[] names = new String[gifts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = getString(R.string.user_profile_gift_item, gifts.get(i).getName(), gifts.get(i).getPrice());
        }
        // -1 leaves no entry checked at first. A tap sends one of that gift at once, with no
        // confirm step, and the dialog stays open.
        giftDialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, -1, (dialog, which) -> sendGift(gifts.get(which), 1))
                .show();
    }

    public final void sendGift(GiftBean gift, int count) {
        // The gift and count go to the callback along with this fragment.
        UserApi.getInstance().sendGift(userId, gift.get_id(), count)
                .subscribe(new UserGiftSendCallback(this, gift, count));
    }

    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    public void showError(ApiException exception) {
        ToastUtils.showError(exception);
    }

    @Override
    public void onDestroyView() {
        // Clearing, not disposing, lets a recreated view add new subscriptions to the same
        // container. The header and trends page are built together, so one null check covers both;
        // they are skipped if no profile had loaded.
        disposables.clear();
        if (dataHeaderView != null) {
            dataHeaderView.release();
            trendView.onDestroy();
        }
        super.onDestroyView();
    }
}
