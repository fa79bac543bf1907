/*
 * Connects the refresh layout's two gestures to UserInfoFansActivity.loadFans. The boolean passed
 * in is false for a pull-to-refresh and true for load-more.
 */
package app.user.callback;

import androidx.annotation.NonNull;

import com.renverio.renverio.module.user.ui.UserInfoFansActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads the fans list from page 1; loading more asks for the next page.
 */
public class FansRefreshListener implements OnRefreshLoadMoreListener {

    public final UserInfoFansActivity activity;

    public FansRefreshListener(UserInfoFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        UserInfoFansActivity.loadFans(activity, false);
    }

    /**
     * Also runs when autoLoadMore is called on the layout, as FansScrollListener does, so
     * scrolling and pulling share one load path.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        UserInfoFansActivity.loadFans(activity, true);
    }
}
