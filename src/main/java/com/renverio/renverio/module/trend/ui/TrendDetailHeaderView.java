/*
 * Inflates the trend header into itself and binds its views with ButterKnife; setTrend then fills
 * some of them from a trend bean. The activity calls setTrend once the trend is loaded, and
 * setFollowed can be called again later to update only the follow button. Click handlers cast the
 * context to TrendDetailActivity and call its actions, so the header works only inside that
 * activity.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.core.main.util.TimeUtils;

/**
 * Header of the trend detail list: the author, the trend itself, its counts and the comment bar
 * with the sort button. Its taps go to the TrendDetailActivity that hosts it.
 */
public class TrendDetailHeaderView extends LinearLayout {

    /**
     * Public view fields. setTrend writes only the avatar, name, age, time, content, images,
     * counts and follow button.
     */
    public VipHeadView civAvatar;
    public VipTextView tvNickName;
    public TextView tvSexAge;
    public TextView tvAddr;
    public View viewAddr;
    public TextView tvLabelOfficial;
    public TextView tvLabelCp;
    public UserTitleView mIvTitleView;
    public TextView tvActivityTime;
    public TextView etvContent;
    public NineGridView mNineGridView;
    public AudioPlayView apvVoice;
    public TrendVideoPreviewView videoPreviewView;
    public LinearLayout llTrendContent;
    public TextView tvSayHello;
    public TextView tvHotCount;
    public TextView tvCommentCount;
    public TextView tvLikeCount;
    public ImageView ivLike;
    public View layoutLike;
    public SVGAImageView mSvgaLike;
    public ImageView mIvMore;
    public ImageView mIvFollow;
    public TrendTopicGiftView mTrendTopicGiftView;
    public View mLayoutPlace;
    public View mLayoutDetail;
    /**
     * Shown under the header when the trend has no comment.
     */
    public View mEmptyView;
    public LinearLayout mLlHeader;
    public View mLayoutUserInfo;
    public View mViewSplit;
    public View mLayoutComment;
    public ImageView mIvCommentSort;
    public View mLayoutRewardRecent;
    public VipHeadView mIvRewardRecent1;
    public VipHeadView mIvRewardRecent2;
    public VipHeadView mIvRewardRecent3;
    public View mLayoutCurrentComment;
    public TextView mTvCurrentComment;
    public TrendCommentView mCurrentCommentView;

    /**
     * Pixel size fields; nothing in this class sets or reads them.
     */
    public int dp40;
    public int dp80;
    public int dp120;
    public int dp28;
    public int dp4;
    public int dp20;

    /**
     * context must be the TrendDetailActivity the taps go to.
     */
    public TrendDetailHeaderView(Context context) {
        super(context);
        // The orientation is set before inflating, so the layout's children are stacked
        // vertically.
        setOrientation(VERTICAL);
        // Passing true attaches the inflated root as a child of this view, so the header content
        // sits one level down.
        LayoutInflater.from(context).inflate(R.layout.layout_trend_detail_header, this, true);
        // Binding runs after inflation because it looks for views among this view's children.
        ButterKnife.bind(this);
    }

    /**
     * Shows the trend: author, time, content, pictures and counts. The follow button is hidden on
     * the signed-in user's own trend.
     */
    public void setTrend(TrendListBean.TrendBean trend, boolean own) {
        UserInfoBean author = trend.getUserData();
        civAvatar.setHeadAndFrame(author.getHead(), author.getHeadFrame());
        tvNickName.setNameAndVip(author.getNickname(), author.getVip());
        tvSexAge.setText(getContext().getString(R.string.trend_author_age, author.getAge()));
        // The creation time is multiplied by 1000, so it is treated as seconds and handed to
        // TimeUtils as milliseconds.
        tvActivityTime.setText(TimeUtils.formatDate(trend.getCreateTime() * 1000, "yyyy-MM-dd HH:mm"));
        etvContent.setText(trend.getContent());
        mNineGridView.setImages(trend.getImages());
        tvCommentCount.setText(getContext().getString(R.string.trend_comment_count, trend.getCommentCount()));
        // String.valueOf is needed here; setText with a bare int would treat the number as a
        // string resource id.
        tvLikeCount.setText(String.valueOf(trend.getLikeCount()));
        mIvFollow.setVisibility(own ? GONE : VISIBLE);
        // Going through setFollowed means the first state and later updates set the button the
        // same way.
        setFollowed(author.isFollowHe());
    }

    /**
     * Shows whether the signed-in user follows the author.
     */
    public void setFollowed(boolean followed) {
        // Only the selected flag changes; how that looks depends on the button's drawable in the
        // layout.
        mIvFollow.setSelected(followed);
    }

    /**
     * Avatar: the author's profile; follow button: follow or unfollow the author; sort button: the
     * other comment order. A tap on the comment count does nothing here.
     */
    public void onViewClicked(View view) {
        // The cast throws ClassCastException if the header lives in any other activity or under a
        // wrapped context.
        TrendDetailActivity activity = (TrendDetailActivity) getContext();
        switch (view.getId()) {
            case R.id.civ_avatar:
                activity.openAuthor();
                break;
            case R.id.iv_follow:
                activity.toggleFollow();
                break;
            case R.id.iv_comment_sort:
                // The activity flips the order and reloads from page 1.
                activity.switchCommentSort();
                break;
            default:
                break;
        }
    }

    /**
     * A long press on the trend opens its menu.
     */
    public boolean onLongClick(View view) {
        ((TrendDetailActivity) getContext()).showMenu(view);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    /**
     * Reward taps are not rebuilt: nothing happens.
     */
    public void onRewardClick(View view) {
    }
}
