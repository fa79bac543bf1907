/*
 * Looks up the rank detail screen's views under a root view and stores them in the fragment's
 * fields. It attaches click listeners to seven of those views and reads a color, two drawables and
 * a pixel size from resources into the fragment. The constructor does all binding at once, so
 * every id it names must exist under the root with a compatible type. unbind() reverses this
 * exactly once: it nulls the fragment's view fields and then removes each listener through the
 * references this binding kept. After unbind the binding is spent, and it no longer holds the
 * fragment.
 */
package com.renverio.renverio.module.home.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.shared.core.module.home.click.HotClickListener;
import app.shared.core.module.home.click.LayoutOneClickListener;
import app.shared.core.module.home.click.LayoutThreeClickListener;
import app.shared.core.module.home.click.LayoutTwoClickListener;
import app.shared.core.module.home.click.RankLeftClickListener;
import app.shared.core.module.home.click.RankRightClickListener;
import app.shared.core.module.home.click.RankSumClickListener;

/**
 * Fills the fragment's fields when built and clears them in unbind(), so the fragment's bound
 * views are only usable between those two calls.
 */
public class HomeRankDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); unbind uses its null state to detect a
     * repeated call.
     */
    public HomeRankDetailFragment target;

    /**
     * These fields hold the same view objects as the matching clickable target fields, such as
     * mTvRankLeft. They are kept here so unbind can still reach the views to remove their
     * listeners after the target's fields are nulled.
     */
    public View viewRankLeft;
    public View viewRankRight;
    public View viewRankSum;
    public View viewLayoutOne;
    public View viewLayoutTwo;
    public View viewLayoutThree;
    public View viewHot;

    /**
     * The source must be the inflated root of the screen. A missing id or a view of the wrong
     * class makes the ButterKnife lookup throw IllegalStateException, and the message names the
     * field it was meant for.
     */
    public HomeRankDetailFragment_ViewBinding(final HomeRankDetailFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, so one lookup serves the cast field, the kept reference
        // and the listener.
        View view;
        target.mViewHeaderShader = Utils.findRequiredView(source, R.id.view_header_shader, "field 'mViewHeaderShader'");
        target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRvRank'", RecyclerView.class);
        // The view is fetched once as a plain View and then cast. The field, viewRankLeft and the
        // listener therefore all refer to one object.
        view = Utils.findRequiredView(source, R.id.tv_rank_left, "field 'mTvRankLeft' and method 'onViewClicked'");
        target.mTvRankLeft = Utils.castView(view, R.id.tv_rank_left, "field 'mTvRankLeft'", TextView.class);
        viewRankLeft = view;
        // Each listener is given both this binding and the fragment. The same pattern repeats for
        // the other six clickable views.
        view.setOnClickListener(new RankLeftClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_rank_right, "field 'mTvRankRight' and method 'onViewClicked'");
        target.mTvRankRight = Utils.castView(view, R.id.tv_rank_right, "field 'mTvRankRight'", TextView.class);
        viewRankRight = view;
        view.setOnClickListener(new RankRightClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_rank_sum, "field 'mTvRankSum' and method 'onViewClicked'");
        target.mTvRankSum = Utils.castView(view, R.id.tv_rank_sum, "field 'mTvRankSum'", TextView.class);
        viewRankSum = view;
        view.setOnClickListener(new RankSumClickListener(this,target));
        target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_one, "field 'mLayoutOne' and method 'onViewClicked'");
        target.mLayoutOne = Utils.castView(view, R.id.layout_one, "field 'mLayoutOne'", LinearLayout.class);
        viewLayoutOne = view;
        view.setOnClickListener(new LayoutOneClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layout_two, "field 'mLayoutTwo' and method 'onViewClicked'");
        target.mLayoutTwo = Utils.castView(view, R.id.layout_two, "field 'mLayoutTwo'", LinearLayout.class);
        viewLayoutTwo = view;
        view.setOnClickListener(new LayoutTwoClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layout_three, "field 'mLayoutThree' and method 'onViewClicked'");
        target.mLayoutThree = Utils.castView(view, R.id.layout_three, "field 'mLayoutThree'", LinearLayout.class);
        viewLayoutThree = view;
        view.setOnClickListener(new LayoutThreeClickListener(this,target));
        target.mIvRankTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_two, "field 'mIvRankTwo'", ImageView.class);
        target.mIvRankThree = Utils.findRequiredViewAsType(source, R.id.iv_rank_three, "field 'mIvRankThree'", ImageView.class);
        target.mIvAvatarOne = Utils.findRequiredViewAsType(source, R.id.iv_avatar_one, "field 'mIvAvatarOne'", CustomImageView.class);
        target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", VipTextView.class);
        target.mTvValueOne = Utils.findRequiredViewAsType(source, R.id.tv_value_one, "field 'mTvValueOne'", TextView.class);
        target.mIndicatorInRoomOne = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_one, "field 'mIndicatorInRoomOne'", IndicatorView.class);
        target.mIvAvatarTwo = Utils.findRequiredViewAsType(source, R.id.iv_avatar_two, "field 'mIvAvatarTwo'", CustomImageView.class);
        target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", VipTextView.class);
        target.mTvValueTwo = Utils.findRequiredViewAsType(source, R.id.tv_value_two, "field 'mTvValueTwo'", TextView.class);
        target.mIndicatorInRoomTwo = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_two, "field 'mIndicatorInRoomTwo'", IndicatorView.class);
        target.mIvAvatarThree = Utils.findRequiredViewAsType(source, R.id.iv_avatar_three, "field 'mIvAvatarThree'", CustomImageView.class);
        target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'mTvNameThree'", VipTextView.class);
        target.mTvValueThree = Utils.findRequiredViewAsType(source, R.id.tv_value_three, "field 'mTvValueThree'", TextView.class);
        target.mIndicatorInRoomThree = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_three, "field 'mIndicatorInRoomThree'", IndicatorView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_hot, "field 'mTvHot' and method 'onViewClicked'");
        target.mTvHot = Utils.castView(view, R.id.tv_hot, "field 'mTvHot'", TextView.class);
        viewHot = view;
        view.setOnClickListener(new HotClickListener(this,target));
        // Bound as a plain View with no cast, so any view class with this id is accepted.
        target.mLayoutMyRank = Utils.findRequiredView(source, R.id.layout_my_rank, "field 'mLayoutMyRank'");
        target.mTvMyIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvMyIndex'", TextView.class);
        target.mIvMyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvMyAvatar'", VipHeadView.class);
        target.mTvMyNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvMyNickName'", TextView.class);
        target.mTvMyValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvMyValue'", TextView.class);
        target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);


        // Resources are read once, through the root view's context, so they follow that context's
        // theme and configuration. They are not refreshed if the configuration later changes
        // without rebinding.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat resolves the color to a packed ARGB int on every API level.
        target.mColor99 = ContextCompat.getColor(context, R.color.color_99);
        target.mDrawableRankHeart = ContextCompat.getDrawable(context, R.mipmap.ic_rank_heart);
        target.mDrawableRankConsume = ContextCompat.getDrawable(context, R.mipmap.ic_rank_consume);
        // getDimensionPixelSize converts the dimension to whole pixels for the current density. It
        // rounds, and a non-zero size never becomes 0.
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    }

    /**
     * Clears everything the constructor set, except the resource values read into the fragment.
     * Those stay in place because they hold no view references.
     */
    @Override
    public void unbind() {
        HomeRankDetailFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps, so even if a later step throws, a retry still fails
        // instead of running twice.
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

        // Listeners are removed through the binding's own references, because the target's fields
        // were nulled above. This drops each listener's hold on the binding and the fragment.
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
