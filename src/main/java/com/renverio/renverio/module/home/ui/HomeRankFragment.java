/*
 * Hosts three ranking pages in a ViewPager with a tab indicator, and opens on the page given by
 * the "flag" argument. initData runs in a fixed order: it reads the argument, builds the titles
 * and pages, and then binds the indicator and selects the page. The first two pages are
 * HomeRankDetailFragment instances told which list to show through EXTRA_RANK_TYPE. The third is a
 * HomeRankCloseFragment created without arguments.
 */
package com.renverio.renverio.module.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.renverio.renverio.R;

import app.shared.core.base.BaseFragment;
import app.shared.core.base.RankPagerAdapter;

import app.shared.core.widget.tab.TabIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeRankFragment extends BaseFragment {

    // Tab opened first, read from the "flag" argument
    public static int rankType;

    public static int defaultTabIndex = 2;
    public MagicIndicator mMiTabs;
    public ViewPager mViewPager;

    public String[] tabTitles;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public static HomeRankFragment newInstance() {
        return new HomeRankFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflateLayout(inflater, container, R.layout.fragment_room_rank);
    }

    /**
     * readRankType must come first because initMagicIndicator reads rankType. initTabs sets the
     * adapter before the indicator is bound and the page is selected.
     */
    @Override
    public void initData() {
        readRankType();
        initTabs();
        onReady();
    }


    public final void initMagicIndicator() {
        new TabIndicator.TabIndicatorBinder(activity, mMiTabs, mViewPager, tabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build().bind();
        // rankType is used directly as a zero-based page index: 0 is hot, 1 is rich and 2 is
        // close. Passing false jumps to that page without a scroll animation.
        mViewPager.setCurrentItem(rankType,false);
    }



    public final void initTabs() {
        tabTitles = new String[]{
                getString(R.string.rank_title_hot),
                getString(R.string.rank_title_rich),
                getString(R.string.rank_title_close)
        };
        initViewPager();
        initMagicIndicator();
    }

    public final void initViewPager() {
        RankPagerAdapter pagerAdapter = new RankPagerAdapter(getChildFragmentManager(), tabTitles);

        Fragment hotFragment = HomeRankDetailFragment.newInstance();
        Bundle bundleHot = new Bundle();
        // This value is separate from the page index. A flag of 1 opens page 1, the rich page,
        // whose fragment was built with EXTRA_RANK_TYPE 2.
        bundleHot.putInt("EXTRA_RANK_TYPE", 1);
        hotFragment.setArguments(bundleHot);
        pagerAdapter.addFragment(hotFragment);

        Fragment richFragment = HomeRankDetailFragment.newInstance();
        Bundle bundleRich = new Bundle();
        bundleRich.putInt("EXTRA_RANK_TYPE", 2);
        richFragment.setArguments(bundleRich);
        pagerAdapter.addFragment(richFragment);

        Fragment closeFragment = HomeRankCloseFragment.newInstance();
        pagerAdapter.addFragment(closeFragment);

        // A limit of 3 covers every other page from any position, so all three pages stay alive
        // while the user swipes.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
    }

    public final void readRankType() {
        Bundle extras = getArguments();
        // Without arguments the screen cannot pick a starting page, so it fails immediately with a
        // RuntimeException.
        if (null == extras) {
            throw new RuntimeException("未设置参数");
        }
        rankType = extras.getInt("flag");
    }

    public final void onReady() {
    }

    /**
     * Leaves the screen by passing a back press to the host activity.
     */
    public void onViewClicked() {
        activity.onBackPressed();
    }
}
