/*
 * Starts load-more from scrolling. On every scroll event it reads the adapter count, the total
 * stored on the activity and the layout manager's last visible row.
 */
package app.user.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserInfoFansActivity;

/**
 * Loads the next page of fans once the list is scrolled to its last row while the server has more.
 */
public class FansScrollListener extends RecyclerView.OnScrollListener {

    public final UserInfoFansActivity activity;

    public FansScrollListener(UserInfoFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int count = UserInfoFansActivity.getAdapter(activity).getItemCount();
        // Requiring dy > 0 leaves out upward scrolls. For example, 20 rows loaded of 45 with row
        // 19 the last one visible passes all three checks, while 45 rows of 45 never passes.
        if (dy > 0 && count < UserInfoFansActivity.getTotalCount(activity)
                && UserInfoFansActivity.getLayoutManager(activity).findLastVisibleItemPosition() == count - 1) {
            // autoLoadMore does nothing while a refresh or load is running, so one page is asked once.
            activity.mRefresh.autoLoadMore();
        }
    }
}
