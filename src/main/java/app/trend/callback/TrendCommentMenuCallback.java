/*
 * Handles the delete, copy and report entries of the trend popup menu for a TrendDetailActivity,
 * each acting on the TrendBean the menu was opened for. Delete is passed to the activity. Copy
 * formats the trend content and hands it to the activity's copyText, unless the trend is flagged
 * as manual code. Report forwards the author and trend ids to the app-wide report call.
 */
package app.trend.callback;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.R;

import app.core.main.util.ClipboardUtils;

public class TrendCommentMenuCallback implements TrendCommentPopupWindow.OnMenuClickListener<TrendListBean.TrendBean> {

    public final TrendDetailActivity activity;

    public TrendCommentMenuCallback(TrendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(TrendListBean.TrendBean trendBean) {
        TrendDetailActivity.deleteTrend(activity, trendBean);
    }

    @Override
    public void onCopy(TrendListBean.TrendBean trendBean) {
        // Manual-code trends are never copied; the user only sees a tip.
        if (trendBean.isCodeManual()) {
            activity.showToast(R.string.manual_code_copy_tip);
        } else {
            CharSequence text = ClipboardUtils.formatText(TrendDetailActivity.getContextOf(activity), trendBean.getContent());
            TrendDetailActivity.copyText(activity, text.toString());
            activity.showToast(R.string.copied);
        }
    }

    @Override
    public void onReport(TrendListBean.TrendBean trendBean) {
        // The first argument is a fixed category label and the last is null. getUserData must not
        // be null here, or reading the author's id throws NullPointerException.
        App.getInstance().report(
                "动态",
                trendBean.getUserData().get_id(),
                trendBean.getUserData().getNickname(),
                trendBean.get_id(),
                null);
    }
}
