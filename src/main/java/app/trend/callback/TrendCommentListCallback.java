/*
 * Receives one page of comments for a trend and writes it into TrendDetailActivity's comment
 * adapter and refresh layout. The loadMore flag, fixed at construction, picks the path. A first
 * page replaces the adapter data, puts any best comment at the top and toggles the header's empty
 * view. A later page is appended and may mark the end of data. On failure the activity shows a
 * toast and the error is reported; for a load-more request the activity's page counter is also
 * stepped back through decreasePage.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.R;

import app.core.main.module.user.api.UserApi;
import app.net.http.ApiException;
import app.net.http.HttpCallback;
import app.util.ErrorReporter;
import app.util.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TrendCommentListCallback extends HttpCallback<CommentListBean> {

    public final TrendDetailActivity activity;
    public final boolean loadMore;

    public TrendCommentListCallback(TrendDetailActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        // Keeps the subscription in the activity's mDisposables together with the activity's other
        // requests.
        activity.mDisposables.add(disposable);
    }

    @Override
    public void onSuccess(CommentListBean commentListBean) {
        super.onSuccess(commentListBean);
        if (!loadMore) {
            List<CommentListBean.CommentBean> list = new ArrayList<>();
            // The best comment, if there is one, heads the first page
            CommentListBean.CommentBean bestComment = commentListBean.getBestComment();
            if (bestComment != null) {
                // The flag is set on the object the bean returned, not on a copy, so the bean
                // itself now marks it as best.
                bestComment.setBestComment(true);
                list.add(bestComment);
            }
            // Example: a best comment plus 3 regular ones gives a list of 4 with the best at index
            // 0. No best comment and an empty page gives 0, which shows the empty view below.
            list.addAll(commentListBean.getList());
            TrendDetailActivity.getCommentAdapter(activity).setData(list);
            if (list.size() == 0) {
                ViewUtils.show(TrendDetailActivity.getHeader(activity).mEmptyView);
            } else {
                TrendDetailActivity.getHeader(activity).mEmptyView.setVisibility(View.GONE);
            }
        } else {
            // A page with fewer than 10 comments is the last one
            if (commentListBean.getList().size() < UserApi.COMMENT_PAGE_SIZE) {
                // A full page leaves loading enabled even when it was the last one. The next
                // request then returns zero comments, and only that ends loading.
                activity.mRefresh.setNoMoreData(true);
            }
            TrendDetailActivity.getCommentAdapter(activity).addData(commentListBean.getList());
        }
        // Both finish calls run on either path, so this method need not track which indicator is
        // showing.
        activity.mRefresh.finishRefresh();
        activity.mRefresh.finishLoadMore();
    }

    @Override
    public void onFailure(ApiException exception) {
        super.onFailure(exception);
        activity.showToast(R.string.get_comments_failed);
        ErrorReporter.getInstance().reportError("Trend Detail", "getTrendCommentByTrendId 异常", exception);
        // On failure only the indicator that belongs to this request is stopped, unlike onSuccess,
        // which stops both.
        if (loadMore) {
            TrendDetailActivity.decreasePage(activity);
            activity.mRefresh.finishLoadMore();
        } else {
            activity.mRefresh.finishRefresh();
        }
    }

}
