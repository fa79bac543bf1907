/*
 * Shows a user's trend posts as a paged, pull-to-refresh list below a header with the user's basic
 * info. initData wires the views, subscribes to trend release events and fills the header, in that
 * order because bindUserInfo uses the basicView that initViews creates. Loading starts lazily on
 * first display and runs again on pull-to-refresh, load-more or a release event; every request
 * goes through loadTrends, which keeps the page counter, and its result goes to a separate
 * callback that reaches back through the static accessors. On the viewer's own profile an extra
 * header leads to the release screen and the empty text counts days since registration.
 */
package com.renverio.renverio.module.user.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoTrendAdapter;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.R;

import app.core.main.manager.AppConfigManager;
import app.core.main.module.user.api.UserApi;
import app.user.callback.TrendRefreshListener;
import app.user.callback.TrendLoadCallback;
import app.util.EventBus;
import app.util.ResourceUtils;
import app.shared.core.widget.HeaderAdapterWrapper;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;

public class UserInfoTrendFragment extends UserInfoBasePagerView {

    public EmptyView mEmptyView;
    public RecyclerView mRvTrends;
    public SmartRefreshLayout mRefresh;

    public UserInfoBean userInfoBean;
    public RvUserInfoTrendAdapter trendAdapter;
    public UserInfoBasicView basicView;

    public boolean loaded;
    public int page;

    public UserInfoTrendFragment(Context context, OtherUserInfo userInfo, boolean isOther) {
        super(context, userInfo, isOther);
    }

    // Accessors used by the refresh listener and the trend load callback.
    public static void loadTrends(UserInfoTrendFragment fragment, boolean loadMore) {
        fragment.loadTrends(loadMore);
    }

    public static RvUserInfoTrendAdapter getTrendAdapter(UserInfoTrendFragment fragment) {
        return fragment.trendAdapter;
    }

    // Returns the page before it is decremented.
    public static int decrementPage(UserInfoTrendFragment fragment) {
        // Post-decrement: with page 3 this returns 3 and leaves page at 2.
        return fragment.page--;
    }

    public static CompositeDisposable getCompositeDisposable(UserInfoTrendFragment fragment) {
        return fragment.compositeDisposable;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static int setPage(UserInfoTrendFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_trend;
    }

    @Override
    public void initData() {
        userInfoBean = AppConfigManager.getInstance().getUserInfo();
        initViews();
        subscribeEvents();
        bindUserInfo();
    }

    public final void bindUserInfo() {
        // With no user info yet, the header is left unchanged until updateUserInfo supplies it.
        if (otherUserInfo == null) {
            return;
        }
        basicView.setUserInfo(otherUserInfo);
        basicView.refreshViews();
    }

    public final void subscribeEvents() {
        // The subscription is kept in compositeDisposable with the fragment's other subscriptions;
        // events arrive on the main thread and only the trend release type triggers a reload from
        // page 1.
        compositeDisposable.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_RELEASE"))
                .subscribe(event -> loadTrends(false))
        );
    }

    public final void initViews() {
        mRefresh.setOnRefreshLoadMoreListener(new TrendRefreshListener(this));
        mRvTrends.setLayoutManager(new LinearLayoutManager(context));
        ((SimpleItemAnimator) mRvTrends.getItemAnimator()).setSupportsChangeAnimations(false);
        trendAdapter = new RvUserInfoTrendAdapter(context);
        HeaderAdapterWrapper wrapper = new HeaderAdapterWrapper(trendAdapter);
        basicView = new UserInfoBasicView(context);
        // Headers appear in the order added: basic info first, then the optional release entry,
        // then the trend items.
        wrapper.addHeaderView(basicView);
        // True on the viewer's own profile, either because isOther is false or because the shown
        // user's id matches the logged-in user's id.
        if (!isOther || TextUtils.equals(userInfoBean.get_id(), otherUserInfo.get_id())) {
            View thenView = LayoutInflater.from(context).inflate(R.layout.layout_user_info_trend_then, mRvTrends, false);
            thenView.setOnClickListener(v -> ARouter.getInstance()
                    .build("/trend/release")
                    .navigation());
            wrapper.addHeaderView(thenView);
        }
        trendAdapter.setOnItemClickListener((bean, position) -> {
            ARouter.getInstance()
                    .build("/trend/detail")
                    .withString("trendId", bean.get_id())
                    .navigation((Activity) context, 0);
        });
        mRvTrends.setAdapter(wrapper);

        if (!isOther || TextUtils.equals(userInfoBean.get_id(), otherUserInfo.get_id())) {
            long todayTs = AppConfigManager.getInstance().getCurrentTimeMillis() / 1000;
            long registerTs = userInfoBean.getRegistTs();
            // Both timestamps are in seconds and integer division keeps whole days; a difference
            // of 172,800 s gives 2, and the tip shows 3 so the registration day counts as day 1.
            int days = ((int) ((todayTs - registerTs) / (24 * 3600)));
            mEmptyView.setTextEmptyTips(String.format(ResourceUtils.getString(R.string.user_trend_empty_owner), days + 1));
        } else {
            mEmptyView.setTextEmptyTips(ResourceUtils.getString(R.string.empty_trend));
        }

        basicView.setOther(isOther);
    }

    @Override
    public void onRefresh() {
        loadTrends(false);
    }

    @Override
    public void lazyLoad() {
        // loaded keeps later displays from restarting at page 1; after the first load, reloads
        // come only from refresh, load-more or release events.
        if (!loaded) {
            loadTrends(false);
            loaded = true;
        }
    }

    public final void loadTrends(boolean loadMore) {
        // The page moves before the request, so after pages 1 and 2 a load-more asks for 3, while
        // any other load starts again at 1.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        // The callback gets the fragment and the loadMore flag, and reaches page, the adapter and
        // the disposables through the static accessors above.
        UserApi.getInstance().getUserTrends(otherUserInfo.get_id(), page).subscribe(new TrendLoadCallback(this, loadMore));
    }

    @Override
    public void updateUserInfo(OtherUserInfo userInfo) {
        otherUserInfo = userInfo;
        bindUserInfo();
    }

    @Override
    public void onDestroy() {
        // Null checks cover destruction before initViews has created these objects.
        if (basicView != null) {
            basicView.release();
        }
        if (trendAdapter != null) {
            trendAdapter.release();
        }
        super.onDestroy();
    }
}
