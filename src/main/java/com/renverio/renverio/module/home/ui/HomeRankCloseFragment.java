/*
 * Layout-only page that holds no state; newInstance builds it without a Bundle.
 */
package com.renverio.renverio.module.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renverio.renverio.R;

/**
 * The close (intimacy) rank page. It takes no arguments.
 */
public class HomeRankCloseFragment extends Fragment {

    public static HomeRankCloseFragment newInstance() {
        return new HomeRankCloseFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_home_rank_close, container, false);
    }
}
