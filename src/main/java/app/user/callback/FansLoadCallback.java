/*
 * Takes the reply to one fans page request and registers its subscription with the activity. On
 * success it stores the total, updates the title, fills the adapter and closes the running refresh
 * or load-more. On failure it shows the error and closes that state as failed. The loadMore flag,
 * fixed when the callback is built, picks the branch on both paths.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.module.user.ui.UserInfoFansActivity;

import app.net.http.ApiException;
import app.net.http.HttpCallback;

import io.reactivex.disposables.Disposable;

/**
 * Loads one page of fans. When loadMore is false the list is replaced, and when true the page is
 * appended. Paging stops once the list holds the server's total.
 */
public class FansLoadCallback extends HttpCallback<FansListBean> {

    public final UserInfoFansActivity activity;
    public final boolean loadMore;

    public FansLoadCallback(UserInfoFansActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        // Joining the activity's disposables lets this request be disposed together with the
        // activity's other requests.
        activity.mDisposables.add(disposable);
    }

    @Override
    public void onSuccess(FansListBean fansListBean) {
        super.onSuccess(fansListBean);
        // The value that setTotalCount hands back is the one the title, the empty view and the
        // no-more check below all use.
        int total = UserInfoFansActivity.setTotalCount(activity, fansListBean.getTotal());
        UserInfoFansActivity.updateTitleCount(activity, total);
        if (loadMore) {
            UserInfoFansActivity.getAdapter(activity).addData(fansListBean.getList());
        } else {
            UserInfoFansActivity.getAdapter(activity).setData(fansListBean.getList());
        }
        // Counted after the page is put in. With a total of 25, a first page of 20 gives 20 < 25,
        // so finishRefresh runs. A next page of 5 then gives 25 >= 25, so
        // finishLoadMoreWithNoMoreData runs.
        boolean noMore = UserInfoFansActivity.getAdapter(activity).getItemCount() >= total;
        // Follows the server total, not the list size, and is also set on a load-more reply.
        activity.mEmptyView.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        if (loadMore) {
            if (noMore) {
                activity.mRefresh.finishLoadMoreWithNoMoreData();
            } else {
                activity.mRefresh.finishLoadMore();
            }
        } else if (noMore) {
            activity.mRefresh.finishRefreshWithNoMoreData();
        } else {
            // A successful refresh also lets loading more start again.
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onFailure(ApiException exception) {
        super.onFailure(exception);
        // The error is shown before the branch, so both refresh and load-more failures report it.
        activity.showError(exception);
        // A failed next page steps the page back, so the next attempt asks for the same page.
        if (loadMore) {
            UserInfoFansActivity.decrementPageIndex(activity);
            activity.mRefresh.finishLoadMore(false);
        } else {
            activity.mRefresh.finishRefresh(false);
        }
    }
}
