/*
 * Loads the trend by id first, then attaches the comment adapter and starts comment paging, so the
 * list has nothing until the trend is known. Refresh resets to page 1 and load-more raises the
 * page. Results go to TrendCommentListCallback, which is given this activity and can reach the
 * adapter, the header and the page counter through the static accessors. The header calls back
 * into the package-private actions for profile, follow, sort and menu, and all of them read the
 * loaded trend.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.RvTrendCommentAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.main.module.user.api.UserApi;
import app.core.main.util.ClipboardUtils;
import app.trend.callback.TrendCommentListCallback;
import app.trend.callback.TrendCommentMenuCallback;
import app.trend.callback.TrendFollowCallback;

/**
 * One trend (extra "trendId") with its comments, loaded page by page (from 1) in the chosen order.
 * The header and the list appear once the trend has loaded; a trend that fails to load closes the
 * page with the error.
 */
@Route(path = "/trend/detail")
public class TrendDetailActivity extends BaseActivity {

    public SmartRefreshLayout mRefresh;
    private RecyclerView mRvComments;

    private TrendDetailHeaderView header;
    private RvTrendCommentAdapter commentAdapter;

    private String trendId;
    private TrendListBean.TrendBean trend;
    /**
     * Page of the latest comment request: 1 after a refresh, raised before each load-more request.
     */
    private int page;
    /**
     * Starts newest first; switchCommentSort flips it between the two UserApi orders.
     */
    private int sort = UserApi.SORT_NEWEST;

    // Accessors used by the comment, follow and menu callbacks.
    public static RvTrendCommentAdapter getCommentAdapter(TrendDetailActivity activity) {
        return activity.commentAdapter;
    }

    public static TrendDetailHeaderView getHeader(TrendDetailActivity activity) {
        return activity.header;
    }

    /**
     * Steps back the page a failed load-more had asked for.
     */
    public static void decreasePage(TrendDetailActivity activity) {
        activity.page--;
    }

    /**
     * Deletes the trend on the server, then closes the page.
     */
    public static void deleteTrend(TrendDetailActivity activity, TrendListBean.TrendBean trendBean) {
        // Kept in mDisposables with the other requests. On success the toast shows and then the
        // page closes. On failure showError runs and the page stays open.
        activity.mDisposables.add(UserApi.getInstance().deleteTrend(trendBean.get_id()).subscribe(response -> {
            activity.showToast(R.string.trend_deleted);
            activity.finish();
        }, activity::showError));
    }

    /**
     * BaseActivity's mContext, handed out to code outside the class.
     */
    public static Context getContextOf(TrendDetailActivity activity) {
        return activity.mContext;
    }

    public static void copyText(TrendDetailActivity activity, String text) {
        ClipboardUtils.copy(activity, text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_detail);
        mRefresh = findViewById(R.id.refresh);
        mRvComments = findViewById(R.id.rv_comments);
        mRvComments.setLayoutManager(new LinearLayoutManager(this));
        header = new TrendDetailHeaderView(this);
        commentAdapter = new RvTrendCommentAdapter(this, header);
        mRefresh.setOnRefreshListener(layout -> loadComments(false));
        mRefresh.setOnLoadMoreListener(layout -> loadComments(true));

        trendId = getIntent().getStringExtra("trendId");
        // The header enters the list only inside showTrend, so its taps, which all read trend,
        // cannot arrive before the trend has loaded.
        mDisposables.add(UserApi.getInstance().getTrendDetail(trendId).subscribe(this::showTrend, e -> {
            showError(e);
            finish();
        }));
    }

    private void showTrend(TrendListBean.TrendBean trendBean) {
        trend = trendBean;
        // Ownership compares the author's id with the signed-in id; TextUtils.equals is also true
        // when both are null.
        header.setTrend(trend, TextUtils.equals(trend.getUserData().get_id(), UserApi.getUserId()));
        // The adapter is set here, not in onCreate, because setting it is what puts the header and
        // the list on screen.
        mRvComments.setAdapter(commentAdapter);
        loadComments(false);
    }

    /**
     * Loads the next page, or page 1 again (which lets paging go on after a last page).
     */
    private void loadComments(boolean loadMore) {
        if (loadMore) {
            // Example: after pages 1 and 2, load-more asks for 3. If that request fails,
            // decreasePage returns the counter to 2, so the next load-more asks for 3 again.
            page++;
        } else {
            page = 1;
            mRefresh.setNoMoreData(false);
        }
        // loadMore is passed on so the callback can tell a first page from a following one.
        UserApi.getInstance().getTrendComments(trendId, page, sort).subscribe(new TrendCommentListCallback(this, loadMore));
    }

    /**
     * Opens the author's profile.
     */
    void openAuthor() {
        // Routes through ARouter to the user profile, keyed by the author's id.
        ARouter.getInstance()
                .build("/user/info")
                .withString("ACTION_KEY_USER_ID", trend.getUserData().get_id())
                .navigation();
    }

    /**
     * Follows the author, or unfollows one the user follows; the callback flips the author's
     * state when the server agrees.
     */
    void toggleFollow() {
        // The callback is given the author object read from the loaded trend.
        UserInfoBean author = trend.getUserData();
        TrendFollowCallback callback = new TrendFollowCallback(this, author);
        // The current flag only chooses the request here; it is not changed in this method.
        if (author.isFollowHe()) {
            UserApi.getInstance().unfollow(author.get_id()).subscribe(callback);
        } else {
            UserApi.getInstance().follow(author.get_id()).subscribe(callback);
        }
    }

    /**
     * Switches between newest and oldest first and loads page 1 again.
     */
    void switchCommentSort() {
        // Example: newest becomes oldest and oldest becomes newest. The reload starts at page 1 so
        // the new order begins from the top.
        sort = sort == UserApi.SORT_NEWEST ? UserApi.SORT_OLDEST : UserApi.SORT_NEWEST;
        loadComments(false);
    }

    /**
     * Opens the trend's menu at the pressed view; delete is offered on the user's own trend only.
     */
    void showMenu(View anchor) {
        // The same ownership test as in showTrend, so the delete entry and the hidden follow
        // button always agree.
        boolean own = TextUtils.equals(trend.getUserData().get_id(), UserApi.getUserId());
        // The menu's choices go to TrendCommentMenuCallback, built with this activity, and the
        // popup drops below the pressed view.
        new TrendCommentPopupWindow<>(this, trend, own, new TrendCommentMenuCallback(this)).showAsDropDown(anchor);
    }
}
