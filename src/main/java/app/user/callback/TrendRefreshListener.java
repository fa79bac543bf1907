/*
 * Routes the refresh layout's gestures into UserInfoTrendFragment. A refresh goes through the
 * fragment's own onRefresh, and load-more goes through loadTrends with true.
 */
package app.user.callback;

import androidx.annotation.NonNull;

import com.renverio.renverio.module.user.ui.UserInfoTrendFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads the trends from page 1; load-more asks for the next page.
 */
public class TrendRefreshListener implements OnRefreshLoadMoreListener {

    public final UserInfoTrendFragment fragment;

    public TrendRefreshListener(UserInfoTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.onRefresh();
    }

    /**
     * Also runs when autoLoadMore is called on the layout.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        UserInfoTrendFragment.loadTrends(fragment, true);
    }
}
