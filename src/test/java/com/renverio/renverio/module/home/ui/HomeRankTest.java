/*
 * Hosts the home rank fragments in a plain FragmentActivity and checks their wiring: which tab and
 * page the flag argument opens, that the pages reappear after the host's view is rebuilt, how the
 * period tabs select, and that every listed click id reaches onViewClicked. DetailRecorder and
 * HomeRecorder subclass the fragments to log the ids onViewClicked receives, and clickAll taps ids
 * in order and returns them as the expected list.
 */
package com.renverio.renverio.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.shared.core.widget.tab.TabIndicator;

@RunWith(RobolectricTestRunner.class)
public class HomeRankTest {

    /**
     * Adds into the activity's content view with commitNow and then idles, so the fragment's view
     * and any pages it posts are in place when this returns.
     */
    private static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Records each click that reaches onViewClicked. */
    public static class DetailRecorder extends HomeRankDetailFragment {
        final List<Integer> clicked = new ArrayList<>();

        @Override
        public void onViewClicked(View view) {
            clicked.add(view.getId());
            // Calls the superclass afterwards, so the period tabs still change selection as the
            // detail test checks.
            super.onViewClicked(view);
        }
    }

    public static class HomeRecorder extends MainHomeCpddFragment {
        final List<Integer> clicked = new ArrayList<>();

        /**
         * Unlike DetailRecorder it does not call the superclass, so clicks are only recorded and
         * the superclass handler never runs.
         */
        @Override
        public void onViewClicked(View view) {
            clicked.add(view.getId());
        }
    }

    /**
     * Idles after each tap so posted work finishes before the next one; the returned list is just
     * the ids in tap order, to compare with what a recorder saw. An id missing from the view makes
     * findViewById return null and the test error.
     */
    private static List<Integer> clickAll(View root, int... ids) {
        for (int id : ids) {
            root.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Integer> list = new ArrayList<>();
        for (int id : ids) list.add(id);
        return list;
    }

    @Test
    public void flagOpensItsTabAndTabsSwitchPages() {
        // Flags 0 and 1 open detail pages with rank types 1 and 2, and flag 2 opens a
        // HomeRankCloseFragment.
        for (int flag = 0; flag < 3; flag++) {
            Bundle args = new Bundle();
            args.putInt("flag", flag);
            HomeRankFragment fragment = HomeRankFragment.newInstance();
            fragment.setArguments(args);
            host(fragment);
            // The indicator is the first child of mMiTabs, and its tabs array uses the same
            // indexes as the pager.
            TabIndicator tabs = (TabIndicator) fragment.mMiTabs.getChildAt(0);
            assertEquals(flag, fragment.mViewPager.getCurrentItem());
            assertEquals(fragment.mColorTabSelected, tabs.tabs[flag].getCurrentTextColor());
            Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) fragment.mViewPager.getAdapter()).getItem(flag);
            if (flag < 2) {
                assertEquals(flag + 1, ((HomeRankDetailFragment) page).mRankType);
            } else {
                assertTrue(page instanceof HomeRankCloseFragment);
            }
            // The page for the opened tab must already be resumed after host's idle.
            assertTrue(page.isResumed());

            // The host's view is rebuilt, as on coming back to it: the pages show in the new pager.
            FragmentManager manager = fragment.getActivity().getSupportFragmentManager();
            manager.beginTransaction().detach(fragment).commitNow();
            manager.beginTransaction().attach(fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            // All three pages must be children of the new pager after the rebuild, not only the
            // one shown.
            assertEquals(3, fragment.mViewPager.getChildCount());
            // Fetched again because the rebuild replaced the old indicator.
            tabs = (TabIndicator) fragment.mMiTabs.getChildAt(0);

            // Taps the next tab, wrapping around: with flag 2 it taps tab 0.
            int next = (flag + 1) % 3;
            tabs.tabs[next].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(next, fragment.mViewPager.getCurrentItem());
            assertEquals(fragment.mColorTabSelected, tabs.tabs[next].getCurrentTextColor());
            assertEquals(fragment.mColorTabNormal, tabs.tabs[flag].getCurrentTextColor());

            // The back icon finishes the host activity, which is why each round builds its own
            // activity in host.
            fragment.getView().findViewById(R.id.iv_bar_back).performClick();
            assertTrue(fragment.getActivity().isFinishing());
        }
    }

    @Test
    public void rankDetailBindsAndPeriodTabsSelect() {
        DetailRecorder fragment = new DetailRecorder();
        Bundle args = new Bundle();
        args.putInt("EXTRA_RANK_TYPE", 2);
        fragment.setArguments(args);
        host(fragment);
        assertTrue(fragment.mDp60 > 0 && fragment.mDrawableRankHeart != null && fragment.mDrawableRankConsume != null);
        // The left period tab starts out selected.
        assertTrue(fragment.mTvRankLeft.isSelected());

        // tv_rank_left is tapped first and tv_rank_right last, so afterwards only the right tab is
        // selected and both left and sum are not.
        assertEquals(clickAll(fragment.getView(), R.id.tv_rank_left, R.id.layout_one, R.id.layout_two,
                R.id.layout_three, R.id.tv_hot, R.id.tv_rank_sum, R.id.tv_rank_right), fragment.clicked);
        assertTrue(fragment.mTvRankRight.isSelected());
        assertFalse(fragment.mTvRankLeft.isSelected() || fragment.mTvRankSum.isSelected());
    }

    @Test
    public void homeScreenBindsAndRoutesEveryClick() {
        HomeRecorder fragment = host(new HomeRecorder());
        // These fields are non-null only once the view is bound.
        assertTrue(fragment.mUserCloud != null && fragment.mActionMatch != null && fragment.mLayoutMatching != null);
        // Every listed id, containers and the divider included, must have a click listener that
        // reaches onViewClicked; any id that does not is missing from the recorded list and the
        // comparison fails.
        assertEquals(clickAll(fragment.getView(), R.id.actions, R.id.action_image,
                R.id.actions_page_indicator, R.id.add, R.id.action_menu_divider, R.id.btn_pause,
                R.id.iv_bar_help, R.id.iv_bar_more, R.id.iv_bar_title_tip, R.id.layout_level), fragment.clicked);
    }
}
