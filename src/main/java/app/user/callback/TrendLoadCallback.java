/*
 * Takes one trends page for UserInfoTrendFragment. The subscription joins the fragment's composite
 * disposable. A success fills the adapter and closes the running refresh or load-more. A failure
 * closes that state as failed and shows a toast. The loadMore flag chosen at construction picks
 * the branch on both paths.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.user.ui.UserInfoTrendFragment;

import app.net.http.ApiException;
import app.net.http.HttpCallback;
import app.widget.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * Puts a page of the user's trends into the list: page 1 replaces it, a later page is appended.
 * The empty text shows when page 1 has no trend; load-more stops once the list holds the total.
 */
public class TrendLoadCallback extends HttpCallback<TrendListBean> {

    public final UserInfoTrendFragment fragment;
    public final boolean loadMore;

    public TrendLoadCallback(UserInfoTrendFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        // This lets the fragment dispose of the request along with its others.
        UserInfoTrendFragment.getCompositeDisposable(fragment).add(disposable);
    }

    @Override
    public void onSuccess(TrendListBean data) {
        super.onSuccess(data);
        if (loadMore) {
            UserInfoTrendFragment.getTrendAdapter(fragment).addData(data.getList());
            fragment.mRefresh.finishLoadMore();
        } else {
            UserInfoTrendFragment.getTrendAdapter(fragment).setData(data.getList());
            fragment.mRefresh.finishRefresh();
            // Only a refresh updates the empty text, so a load-more page leaves it as the last
            // refresh set it.
            fragment.mEmptyView.setVisibility(data.getTotal() == 0 ? View.VISIBLE : View.GONE);
        }
        // Checked after either branch. A total of 12 with 10 rows loaded keeps load-more on, and a
        // second page of 2 reaches 12 and turns it off.
        fragment.mRefresh.setNoMoreData(
                UserInfoTrendFragment.getTrendAdapter(fragment).getItemCount() >= data.getTotal());
    }

    @Override
    public void onFailure(ApiException exception) {
        super.onFailure(exception);
        // A failed next page is asked for again on the next load-more.
        if (loadMore) {
            UserInfoTrendFragment.decrementPage(fragment);
            fragment.mRefresh.finishLoadMore(false);
        } else {
            fragment.mRefresh.finishRefresh(false);
        }
        // The toast comes after the layout state is closed, on both branches.
        ToastUtils.showError(exception);
    }
}
