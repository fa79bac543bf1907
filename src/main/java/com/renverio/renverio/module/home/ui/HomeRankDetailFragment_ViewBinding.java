package com.renverio.renverio.module.home.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.i.b.b_2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.youtu.shengjian.R;

import e.a.c_2;

import app.shared.core.module.home.click.HotClickListener;
import app.shared.core.module.home.click.LayoutOneClickListener;
import app.shared.core.module.home.click.LayoutThreeClickListener;
import app.shared.core.module.home.click.LayoutTwoClickListener;
import app.shared.core.module.home.click.RankLeftClickListener;
import app.shared.core.module.home.click.RankRightClickListener;
import app.shared.core.module.home.click.RankSumClickListener;

/**
 * Binds the rank detail layout into the fragment's fields and click listeners. Each clickable view
 * is also kept in a view field of this binding, so unbind can still detach its listener after the
 * fragment's own fields are cleared.
 */
public class HomeRankDetailFragment_ViewBinding implements Unbinder {
    public HomeRankDetailFragment target;

    public View viewRankLeft;
    public View viewRankRight;
    public View viewRankSum;
    public View viewLayoutOne;
    public View viewLayoutTwo;
    public View viewLayoutThree;
    public View viewHot;

    /**
     * Every id is looked up under source, so each one must exist in the layout the fragment
     * inflates, with the view type named for it.
     */
    public HomeRankDetailFragment_ViewBinding(final HomeRankDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mViewHeaderShader = c_2.a(source, R.id.view_header_shader, "field 'mViewHeaderShader'");
        target.mRvRank = c_2.b(source, R.id.rv_rank, "field 'mRvRank'", RecyclerView.class);
        // For each clickable view, one view fills the typed field, is stored in a view field, and
        // gets a listener that is given both this binding and the fragment. The three rank tabs
        // (left, right, sum) each have their own listener class.
        view = c_2.a(source, R.id.tv_rank_left, "field 'mTvRankLeft' and method 'onViewClicked'");
        target.mTvRankLeft = c_2.a(view, R.id.tv_rank_left, "field 'mTvRankLeft'", TextView.class);
        viewRankLeft = view;
        view.setOnClickListener(new RankLeftClickListener(this,target));
        view = c_2.a(source, R.id.tv_rank_right, "field 'mTvRankRight' and method 'onViewClicked'");
        target.mTvRankRight = c_2.a(view, R.id.tv_rank_right, "field 'mTvRankRight'", TextView.class);
        viewRankRight = view;
        view.setOnClickListener(new RankRightClickListener(this,target));
        view = c_2.a(source, R.id.tv_rank_sum, "field 'mTvRankSum' and method 'onViewClicked'");
        target.mTvRankSum = c_2.a(view, R.id.tv_rank_sum, "field 'mTvRankSum'", TextView.class);
        viewRankSum = view;
        view.setOnClickListener(new RankSumClickListener(this,target));
        target.mIvRankOne = c_2.b(source, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
        // The top-three entries are clickable containers. Their badges, avatars, names, values and
        // indicators are bound below as plain fields with no listener.
        view = c_2.a(source, R.id.layout_one, "field 'mLayoutOne' and method 'onViewClicked'");
        target.mLayoutOne = c_2.a(view, R.id.layout_one, "field 'mLayoutOne'", LinearLayout.class);
        viewLayoutOne = view;
        view.setOnClickListener(new LayoutOneClickListener(this,target));
        view = c_2.a(source, R.id.layout_two, "field 'mLayoutTwo' and method 'onViewClicked'");
        target.mLayoutTwo = c_2.a(view, R.id.layout_two, "field 'mLayoutTwo'", LinearLayout.class);
        viewLayoutTwo = view;
        view.setOnClickListener(new LayoutTwoClickListener(this,target));
        view = c_2.a(source, R.id.layout_three, "field 'mLayoutThree' and method 'onViewClicked'");
        target.mLayoutThree = c_2.a(view, R.id.layout_three, "field 'mLayoutThree'", LinearLayout.class);
        viewLayoutThree = view;
        view.setOnClickListener(new LayoutThreeClickListener(this,target));
        target.mIvRankTwo = c_2.b(source, R.id.iv_rank_two, "field 'mIvRankTwo'", ImageView.class);
        target.mIvRankThree = c_2.b(source, R.id.iv_rank_three, "field 'mIvRankThree'", ImageView.class);
        target.mIvAvatarOne = c_2.b(source, R.id.iv_avatar_one, "field 'mIvAvatarOne'", CustomImageView.class);
        target.mTvNameOne = c_2.b(source, R.id.tv_name_one, "field 'mTvNameOne'", VipTextView.class);
        target.mTvValueOne = c_2.b(source, R.id.tv_value_one, "field 'mTvValueOne'", TextView.class);
        target.mIndicatorInRoomOne = c_2.b(source, R.id.indicator_in_room_one, "field 'mIndicatorInRoomOne'", IndicatorView.class);
        target.mIvAvatarTwo = c_2.b(source, R.id.iv_avatar_two, "field 'mIvAvatarTwo'", CustomImageView.class);
        target.mTvNameTwo = c_2.b(source, R.id.tv_name_two, "field 'mTvNameTwo'", VipTextView.class);
        target.mTvValueTwo = c_2.b(source, R.id.tv_value_two, "field 'mTvValueTwo'", TextView.class);
        target.mIndicatorInRoomTwo = c_2.b(source, R.id.indicator_in_room_two, "field 'mIndicatorInRoomTwo'", IndicatorView.class);
        target.mIvAvatarThree = c_2.b(source, R.id.iv_avatar_three, "field 'mIvAvatarThree'", CustomImageView.class);
        target.mTvNameThree = c_2.b(source, R.id.tv_name_three, "field 'mTvNameThree'", VipTextView.class);
        target.mTvValueThree = c_2.b(source, R.id.tv_value_three, "field 'mTvValueThree'", TextView.class);
        target.mIndicatorInRoomThree = c_2.b(source, R.id.indicator_in_room_three, "field 'mIndicatorInRoomThree'", IndicatorView.class);
        target.mToolbarLayout = c_2.b(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        // mTvHot follows the same field, stored view and listener pattern as the rank tabs.
        view = c_2.a(source, R.id.tv_hot, "field 'mTvHot' and method 'onViewClicked'");
        target.mTvHot = c_2.a(view, R.id.tv_hot, "field 'mTvHot'", TextView.class);
        viewHot = view;
        view.setOnClickListener(new HotClickListener(this,target));
        // These fields are the current user's own rank row.
        target.mLayoutMyRank = c_2.a(source, R.id.layout_my_rank, "field 'mLayoutMyRank'");
        target.mTvMyIndex = c_2.b(source, R.id.tv_index, "field 'mTvMyIndex'", TextView.class);
        target.mIvMyAvatar = c_2.b(source, R.id.iv_avatar, "field 'mIvMyAvatar'", VipHeadView.class);
        target.mTvMyNickName = c_2.b(source, R.id.tv_nick_name, "field 'mTvMyNickName'", TextView.class);
        target.mTvMyValue = c_2.b(source, R.id.tv_value, "field 'mTvMyValue'", TextView.class);
        target.mIndicatorInRoom = c_2.b(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);
        target.mEmptyView = c_2.b(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);


        // Colour, drawables and size are resolved once, when binding, from the source view's
        // context. unbind leaves these fields set.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColor99 = b_2.a(context, R.color.color_99);
        target.mDrawableRankHeart = b_2.c(context, R.mipmap.ic_rank_heart);
        target.mDrawableRankConsume = b_2.c(context, R.mipmap.ic_rank_consume);
        // The dimension is converted to whole pixels for the current display density.
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        // A second call throws because target is already null. Each binding must be unbound
        // exactly once.
        HomeRankDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a failure later in this method still marks the
        // binding as used.
        this.target = null;
        target.mViewHeaderShader = null;
        target.mRvRank = null;
        target.mTvRankLeft = null;
        target.mTvRankRight = null;
        target.mTvRankSum = null;
        target.mIvRankOne = null;
        target.mLayoutOne = null;
        target.mLayoutTwo = null;
        target.mLayoutThree = null;
        target.mIvRankTwo = null;
        target.mIvRankThree = null;
        target.mIvAvatarOne = null;
        target.mTvNameOne = null;
        target.mTvValueOne = null;
        target.mIndicatorInRoomOne = null;
        target.mIvAvatarTwo = null;
        target.mTvNameTwo = null;
        target.mTvValueTwo = null;
        target.mIndicatorInRoomTwo = null;
        target.mIvAvatarThree = null;
        target.mTvNameThree = null;
        target.mTvValueThree = null;
        target.mIndicatorInRoomThree = null;
        target.mToolbarLayout = null;
        target.mTvHot = null;
        target.mLayoutMyRank = null;
        target.mTvMyIndex = null;
        target.mIvMyAvatar = null;
        target.mTvMyNickName = null;
        target.mTvMyValue = null;
        target.mIndicatorInRoom = null;
        target.mEmptyView = null;

        // Listeners are removed through the stored views, because the matching fragment fields are
        // already null by this point.
        viewRankLeft.setOnClickListener(null);
        viewRankLeft = null;
        viewRankRight.setOnClickListener(null);
        viewRankRight = null;
        viewRankSum.setOnClickListener(null);
        viewRankSum = null;
        viewLayoutOne.setOnClickListener(null);
        viewLayoutOne = null;
        viewLayoutTwo.setOnClickListener(null);
        viewLayoutTwo = null;
        viewLayoutThree.setOnClickListener(null);
        viewLayoutThree = null;
        viewHot.setOnClickListener(null);
        viewHot = null;
    }
}
