/*
 * Binds the rank host's tab indicator and pager into its fragment and gives the back icon a click
 * listener. It also reads the three tab colors into the fragment. unbind() clears the two view
 * fields once and removes the back listener.
 */
package com.renverio.renverio.module.home.ui;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.shared.core.module.home.click.BarBackClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeRankFragment_ViewBinding implements Unbinder {
    public HomeRankFragment target;

    public View viewBarBack;

    public HomeRankFragment_ViewBinding(final HomeRankFragment target, View source) {
        this.target = target;

        View view;
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // The back icon has no field in the fragment. Its only reference is viewBarBack, which
        // unbind needs in order to remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
        viewBarBack = view;
        view.setOnClickListener(new BarBackClickListener(this,target));


        // These colors are read during binding. They must be in place before initTabs passes them
        // to the indicator builder.
        Context context = source.getContext();
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator);
    }

    @Override
    public void unbind() {
        HomeRankFragment target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMiTabs = null;
        target.mViewPager = null;

        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
    }
}
