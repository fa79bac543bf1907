/*
 * Inflates the home screen's layout and keeps its widgets in public fields: the user cloud, six
 * action entries and the matching bar. This class assigns none of those fields itself, and clicks
 * passed to onViewClicked are dropped.
 */
package com.renverio.renverio.module.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.module.home.ui.view.HomeActionView;
import com.renverio.renverio.widget.planet.view.PlanetsView;

import app.shared.core.base.BaseFragment;

/**
 * The home screen: the cloud of users, the match button and the game entries.
 */
public class MainHomeCpddFragment extends BaseFragment {

    /**
     * Public so code outside the fragment can reach the home widgets. Nothing here assigns them,
     * so each stays null until something else sets it.
     */
    public PlanetsView mUserCloud;
    public HomeActionView mActionMatch;
    public HomeActionView mActionOnline;
    public HomeActionView mActionDraw;
    public HomeActionView mActionSpy;
    public HomeActionView mActionWolf;
    public HomeActionView mActionIdentify;
    public LinearLayout mLayoutMatching;
    public ImageView mIvMatchStart;
    public TextView mTvMatchCancel;
    public FrameLayout mBtnMatch;
    public ImageView mIvBarMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation goes through BaseFragment's inflateLayout with the home layout, and whatever
        // it returns becomes the fragment's root view.
        return inflateLayout(inflater, container, R.layout.fragment_main_home_cpdd);
    }

    /**
     * Every click of the screen comes here; none has an action in this code yet.
     */
    public void onViewClicked(View view) {
    }
}
