/*
 * Wires a TrendDetailHeaderView to its inflated layout. The constructor looks up every required
 * child view under source and stores each one on the target's fields. It also attaches click or
 * long-click listener objects to ten of those views and reads six dimension resources as pixel
 * sizes. The ten listener-bearing views are kept in this binding's own fields so that unbind can
 * detach their listeners later. The constructor runs once after the layout exists, and unbind may
 * run only once after that; a second call throws.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

import app.trend.callback.AvatarClickListener;
import app.trend.callback.CommentCountClickListener;
import app.trend.callback.CommentSortClickListener;
import app.trend.callback.ContentLongClickListener;
import app.trend.callback.DetailLongClickListener;
import app.trend.callback.FollowClickListener;
import app.trend.callback.MyRewardClickListener;
import app.trend.callback.NineGridLongClickListener;
import app.trend.callback.RecentRewardClickListener;
import app.trend.callback.TrendContentLongClickListener;

public class TrendDetailHeaderView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * released, which makes unbind throw on a second call.
     */
    public TrendDetailHeaderView target;

    /**
     * Each of these fields holds a view that received a listener, so that unbind can remove it.
     * ivMyRewardView has no matching field on the target and is held only here.
     */
    public View civAvatarView;
    public View etvContentView;
    public View nineGridView;
    public View llTrendContentView;
    public View tvCommentCountView;
    public View ivFollowView;
    public View layoutDetailView;
    public View ivCommentSortView;
    public View layoutRewardRecentView;
    public View ivMyRewardView;

    public TrendDetailHeaderView_ViewBinding(TrendDetailHeaderView target, View source) {
        this.target = target;

        // Reused for every view that both fills a field and gets a listener: the view is looked up
        // once, cast for the field, saved locally and then given its listener.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source. The
        // description string is used only in that error message.
        view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onViewClicked'");
        // castView checks the found view against VipHeadView and throws when the layout puts a
        // different type under this id.
        target.civAvatar = Utils.castView(view, R.id.civ_avatar, "field 'civAvatar'", VipHeadView.class);
        civAvatarView = view;
        // The listener is built with both this binding and the target; what happens on a click is
        // decided inside AvatarClickListener.
        view.setOnClickListener(new AvatarClickListener(this,target));
        // Views without listeners are found and cast in one step by findRequiredViewAsType, which
        // fails the same way on a missing id or a wrong type.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", VipTextView.class);
        target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        // Plain View fields skip the cast, so any view type under this id is accepted.
        target.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'viewAddr'");
        target.tvLabelOfficial = Utils.findRequiredViewAsType(source, R.id.tv_tag_official, "field 'tvLabelOfficial'", TextView.class);
        target.tvLabelCp = Utils.findRequiredViewAsType(source, R.id.tv_label_cp, "field 'tvLabelCp'", TextView.class);
        target.mIvTitleView = Utils.findRequiredViewAsType(source, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
        target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
        // These content views get long-click listeners through setOnLongClickListener, unlike the
        // avatar, counts and buttons, which get click listeners.
        view = Utils.findRequiredView(source, R.id.etv_content, "field 'etvContent' and method 'onLongClick'");
        target.etvContent = Utils.castView(view, R.id.etv_content, "field 'etvContent'", TextView.class);
        etvContentView = view;
        view.setOnLongClickListener(new ContentLongClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.nine_grid_view, "field 'mNineGridView' and method 'onLongClick'");
        target.mNineGridView = Utils.castView(view, R.id.nine_grid_view, "field 'mNineGridView'", NineGridView.class);
        nineGridView = view;
        view.setOnLongClickListener(new NineGridLongClickListener(this,target));
        target.apvVoice = Utils.findRequiredViewAsType(source, R.id.apv_voice, "field 'apvVoice'", AudioPlayView.class);
        target.videoPreviewView = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'videoPreviewView'", TrendVideoPreviewView.class);
        view = Utils.findRequiredView(source, R.id.ll_trend_content, "field 'llTrendContent' and method 'onLongClick'");
        target.llTrendContent = Utils.castView(view, R.id.ll_trend_content, "field 'llTrendContent'", LinearLayout.class);
        llTrendContentView = view;
        view.setOnLongClickListener(new TrendContentLongClickListener(this,target));
        target.tvSayHello = Utils.findRequiredViewAsType(source, R.id.tv_say_hello, "field 'tvSayHello'", TextView.class);
        target.tvHotCount = Utils.findRequiredViewAsType(source, R.id.tv_hot_count, "field 'tvHotCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
        target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        tvCommentCountView = view;
        view.setOnClickListener(new CommentCountClickListener(this,target));
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
        target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
        target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
        target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
        ivFollowView = view;
        view.setOnClickListener(new FollowClickListener(this,target));
        target.mTrendTopicGiftView = Utils.findRequiredViewAsType(source, R.id.trend_topic_gift_view, "field 'mTrendTopicGiftView'", TrendTopicGiftView.class);
        target.mLayoutPlace = Utils.findRequiredView(source, R.id.layout_place, "field 'mLayoutPlace'");
        // mLayoutDetail is a plain View, so the found view is stored without a castView check.
        view = Utils.findRequiredView(source, R.id.layout_detail, "field 'mLayoutDetail' and method 'onLongClick'");
        target.mLayoutDetail = view;
        layoutDetailView = view;
        view.setOnLongClickListener(new DetailLongClickListener(this,target));
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
        target.mLayoutUserInfo = Utils.findRequiredView(source, R.id.layout_user_info, "field 'mLayoutUserInfo'");
        target.mViewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mViewSplit'");
        target.mLayoutComment = Utils.findRequiredView(source, R.id.layout_comment, "field 'mLayoutComment'");
        view = Utils.findRequiredView(source, R.id.iv_comment_sort, "field 'mIvCommentSort' and method 'onViewClicked'");
        target.mIvCommentSort = Utils.castView(view, R.id.iv_comment_sort, "field 'mIvCommentSort'", ImageView.class);
        ivCommentSortView = view;
        view.setOnClickListener(new CommentSortClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_reward_recent, "field 'mLayoutRewardRecent' and method 'onRewardClick'");
        target.mLayoutRewardRecent = view;
        layoutRewardRecentView = view;
        view.setOnClickListener(new RecentRewardClickListener(this,target));
        target.mIvRewardRecent1 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_1, "field 'mIvRewardRecent1'", VipHeadView.class);
        target.mIvRewardRecent2 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_2, "field 'mIvRewardRecent2'", VipHeadView.class);
        target.mIvRewardRecent3 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_3, "field 'mIvRewardRecent3'", VipHeadView.class);
        target.mLayoutCurrentComment = Utils.findRequiredView(source, R.id.layout_current_comment, "field 'mLayoutCurrentComment'");
        target.mTvCurrentComment = Utils.findRequiredViewAsType(source, R.id.tv_current_comment, "field 'mTvCurrentComment'", TextView.class);
        target.mCurrentCommentView = Utils.findRequiredViewAsType(source, R.id.current_comment_view, "field 'mCurrentCommentView'", TrendCommentView.class);
        // Only a listener is attached here. The target keeps no field for this view, so this
        // binding's field is its only reference.
        view = Utils.findRequiredView(source, R.id.iv_my_reward, "method 'onRewardClick'");
        ivMyRewardView = view;
        view.setOnClickListener(new MyRewardClickListener(this,target));

        // The dimensions are resolved through the source view's own context and resources.
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts each dimension resource to whole pixels for the current
        // display, rounding and never returning 0 for a non-zero size.
        target.dp40 = res.getDimensionPixelSize(R.dimen.dp_40);
        target.dp80 = res.getDimensionPixelSize(R.dimen.dp_80);
        target.dp120 = res.getDimensionPixelSize(R.dimen.dp_120);
        target.dp28 = res.getDimensionPixelSize(R.dimen.dp_28);
        target.dp4 = res.getDimensionPixelSize(R.dimen.dp_4);
        target.dp20 = res.getDimensionPixelSize(R.dimen.dp_20);

    }

    @Override
    public void unbind() {
        // The target is copied into a local first so the field can be cleared before the view
        // fields are nulled through the local.
        TrendDetailHeaderView target = this.target;
        // A null target means unbind has already run, so a repeated call throws instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the target's references to its child views. The int
        // dimension fields keep their values.
        target.civAvatar = null;
        target.tvNickName = null;
        target.tvSexAge = null;
        target.tvAddr = null;
        target.viewAddr = null;
        target.tvLabelOfficial = null;
        target.tvLabelCp = null;
        target.mIvTitleView = null;
        target.tvActivityTime = null;
        target.etvContent = null;
        target.mNineGridView = null;
        target.apvVoice = null;
        target.videoPreviewView = null;
        target.llTrendContent = null;
        target.tvSayHello = null;
        target.tvHotCount = null;
        target.tvCommentCount = null;
        target.tvLikeCount = null;
        target.ivLike = null;
        target.layoutLike = null;
        target.mSvgaLike = null;
        target.mIvMore = null;
        target.mIvFollow = null;
        target.mTrendTopicGiftView = null;
        target.mLayoutPlace = null;
        target.mLayoutDetail = null;
        target.mEmptyView = null;
        target.mLlHeader = null;
        target.mLayoutUserInfo = null;
        target.mViewSplit = null;
        target.mLayoutComment = null;
        target.mIvCommentSort = null;
        target.mLayoutRewardRecent = null;
        target.mIvRewardRecent1 = null;
        target.mIvRewardRecent2 = null;
        target.mIvRewardRecent3 = null;
        target.mLayoutCurrentComment = null;
        target.mTvCurrentComment = null;
        target.mCurrentCommentView = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listener objects that were built with this binding and the target.
        civAvatarView.setOnClickListener(null);
        civAvatarView = null;
        etvContentView.setOnLongClickListener(null);
        etvContentView = null;
        nineGridView.setOnLongClickListener(null);
        nineGridView = null;
        llTrendContentView.setOnLongClickListener(null);
        llTrendContentView = null;
        tvCommentCountView.setOnClickListener(null);
        tvCommentCountView = null;
        ivFollowView.setOnClickListener(null);
        ivFollowView = null;
        layoutDetailView.setOnLongClickListener(null);
        layoutDetailView = null;
        ivCommentSortView.setOnClickListener(null);
        ivCommentSortView = null;
        layoutRewardRecentView.setOnClickListener(null);
        layoutRewardRecentView = null;
        ivMyRewardView.setOnClickListener(null);
        ivMyRewardView = null;
    }
}
