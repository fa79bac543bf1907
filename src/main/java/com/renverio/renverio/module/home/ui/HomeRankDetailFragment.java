/*
 * Rank page that reads its rank type from the arguments and keeps its three period tabs mutually
 * exclusive. initData stores the type in mRankType and selects the left tab. onViewClicked routes
 * taps on the tabs to selectPeriod, which leaves exactly the tapped tab selected. The view fields
 * cover the header, the top three slots, the list, the empty view and the user's own row.
 */
package com.renverio.renverio.module.home.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.shared.core.base.BaseFragment;

/**
 * One rank page (hot or rich, by EXTRA_RANK_TYPE 1 or 2): period tabs, the top three, the list and
 * the current user's own row.
 */
public class HomeRankDetailFragment extends BaseFragment {

    /**
     * Arguments key for the rank type, 1 for hot or 2 for rich.
     */
    public static final String EXTRA_RANK_TYPE = "EXTRA_RANK_TYPE";

    /**
     * Set in initData; it is 0 when the arguments lack EXTRA_RANK_TYPE, since getInt then returns
     * its default.
     */
    public int mRankType;

    public View mViewHeaderShader;
    public RecyclerView mRvRank;
    public TextView mTvRankLeft;
    public TextView mTvRankRight;
    public TextView mTvRankSum;
    public ImageView mIvRankOne;
    public LinearLayout mLayoutOne;
    public LinearLayout mLayoutTwo;
    public LinearLayout mLayoutThree;
    public ImageView mIvRankTwo;
    public ImageView mIvRankThree;
    public CustomImageView mIvAvatarOne;
    public VipTextView mTvNameOne;
    public TextView mTvValueOne;
    public IndicatorView mIndicatorInRoomOne;
    public CustomImageView mIvAvatarTwo;
    public VipTextView mTvNameTwo;
    public TextView mTvValueTwo;
    public IndicatorView mIndicatorInRoomTwo;
    public CustomImageView mIvAvatarThree;
    public VipTextView mTvNameThree;
    public TextView mTvValueThree;
    public IndicatorView mIndicatorInRoomThree;
    public CollapsingToolbarLayout mToolbarLayout;
    public TextView mTvHot;
    public View mLayoutMyRank;
    public TextView mTvMyIndex;
    public VipHeadView mIvMyAvatar;
    public TextView mTvMyNickName;
    public TextView mTvMyValue;
    public IndicatorView mIndicatorInRoom;
    public EmptyView mEmptyView;

    public int mColor99;
    public Drawable mDrawableRankHeart;
    public Drawable mDrawableRankConsume;
    public int mDp60;

    /**
     * The rank type comes from the arguments in initData, so arguments holding EXTRA_RANK_TYPE
     * must be set on the instance before that runs.
     */
    public static HomeRankDetailFragment newInstance() {
        return new HomeRankDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built through the base class's inflateLayout with the rank detail layout.
        return inflateLayout(inflater, container, R.layout.fragment_home_rank_detail);
    }

    @Override
    public void initData() {
        // getArguments() must be non-null at this point.
        mRankType = getArguments().getInt(EXTRA_RANK_TYPE);
        // Each time initData runs, the left period tab starts out selected.
        selectPeriod(mTvRankLeft);
    }

    /**
     * Marks the tapped period tab selected and the other two not.
     */
    public void selectPeriod(View tab) {
        // Tapping tv_rank_right gives left false, right true and sum false. A view that is none of
        // the three leaves all three unselected.
        mTvRankLeft.setSelected(tab == mTvRankLeft);
        mTvRankRight.setSelected(tab == mTvRankRight);
        mTvRankSum.setSelected(tab == mTvRankSum);
    }

    /**
     * Period tabs select their period; the top three and the hot label have no action here.
     */
    public void onViewClicked(View view) {
        // Taps on any other id fall to default and change nothing.
        switch (view.getId()) {
            case R.id.tv_rank_left:
            case R.id.tv_rank_right:
            case R.id.tv_rank_sum:
                selectPeriod(view);
                break;
            default:
                break;
        }
    }
}
