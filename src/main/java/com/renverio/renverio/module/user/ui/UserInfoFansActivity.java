/*
 * Shows the followers of the user whose id arrives as the userId extra, loading pages of 30 into a
 * list with pull to refresh and load more. The static accessors give the refresh, scroll and load
 * callback classes read and write access to pageIndex, totalCount, the adapter and the layout
 * manager. A load-more request from them increments pageIndex before calling the list endpoint.
 * Each row can be followed back in place or opened as a profile.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvUserInfoFansAdapter;
import com.renverio.renverio.R;

import app.core.main.module.user.api.UserApi;
import app.user.callback.FansRefreshListener;
import app.user.callback.FansScrollListener;
import app.user.callback.FansLoadCallback;
import app.core.main.util.StatusBarUtil;

@Route(path = "/user/fans")
public class UserInfoFansActivity extends BaseActivity {
    public LinearLayout mEmptyView;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvFans;

    public int pageIndex;

    public String userId;
    public int totalCount;

    public RvUserInfoFansAdapter adapter;
    public LinearLayoutManager layoutManager;

    // Accessors used by the refresh, scroll and load callbacks
    public static void loadFans(UserInfoFansActivity activity, boolean loadMore) {
        activity.requestFans(loadMore);
    }

    public static int getTotalCount(UserInfoFansActivity activity) {
        return activity.totalCount;
    }

    /**
     * Returns the value before decrementing: with pageIndex 3 it returns 3 and leaves 2.
     */
    public static int decrementPageIndex(UserInfoFansActivity activity) {
        return activity.pageIndex--;
    }

    public static RvUserInfoFansAdapter getAdapter(UserInfoFansActivity activity) {
        return activity.adapter;
    }

    public static LinearLayoutManager getLayoutManager(UserInfoFansActivity activity) {
        return activity.layoutManager;
    }

    public static int setPageIndex(UserInfoFansActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    public static void updateTitleCount(UserInfoFansActivity activity, int totalCount) {
        activity.setTitleCount(totalCount);
    }

    public static int setTotalCount(UserInfoFansActivity activity, int totalCount) {
        activity.totalCount = totalCount;
        return totalCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_fans);

        // The title starts at zero until a load reports a total.
        setTitleCount(0);

        StatusBarUtil.setStatusBarColor(this, 0, 0);
        StatusBarUtil.setDarkMode(this, true);

        readUserId();
        // readUserId may already have called finish for a missing id; returning here skips view
        // and data setup.
        if (isFinishing()) {
            return;
        }
        initViews();
        initData();
    }

    public final void initViews() {
        mRefresh.setOnRefreshLoadMoreListener(new FansRefreshListener(this));

        adapter = new RvUserInfoFansAdapter(mContext);
        // A successful follow marks the row as mutual and refreshes only that item. The request is
        // added to mDisposables.
        adapter.setOnFollowClickListener(item -> mDisposables.add(
                UserApi.getInstance().follow(item.getUserData().get_id())
                        .subscribe(object -> {
                            showToast(R.string.followed);
                            item.setEachOther(true);

                            adapter.updateItem(item);
                        })));
        adapter.setOnItemClickListener((item, position) -> ARouter.getInstance()
                .build("/user/info")
                .withString("ACTION_KEY_USER_ID", item.getUserData().get_id())
                .navigation());
        layoutManager = new LinearLayoutManager(mContext);
        mRvFans.setLayoutManager(layoutManager);
        mRvFans.addOnScrollListener(new FansScrollListener(this));
        mRvFans.setAdapter(adapter);

    }

    public final void initData() {
        requestFans(false);
    }

    public final void requestFans(boolean loadMore) {
        // A refresh restarts from page 1. Load more advances first, so after the first page the
        // next request asks for page 2.
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }

        UserApi.getInstance().getFansList(userId, pageIndex, 30)
                .subscribe(new FansLoadCallback(this, loadMore));
    }

    public final void setTitleCount(int totalCount) {
        // For example, a total of 12 gives the fans title with 12 in its brackets: 粉丝（12）.
        setTitleText(getString(R.string.title_user_info_fans, totalCount));
    }

    public final void readUserId() {
        userId = getIntent().getStringExtra("userId");
        // Null and empty ids are both rejected: a toast is shown and the activity closes.
        if (TextUtils.isEmpty(userId)) {
            showToast("用户Id为空");
            finish();
        }
    }
}
