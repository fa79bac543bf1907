/*
 * Binds the fragment's views, such as action entries, the match area and bar icons, and attaches
 * click listeners to ten views. Each listener is given this binding and the fragment. Seven
 * clickable views are also stored in fragment fields. Three, the more icon, the title tip and the
 * level layout, exist only in this binding's fields. unbind() may run once: it nulls the
 * fragment's view fields and then uses the kept references to remove every listener, including
 * those on views the fragment never held.
 */
package com.renverio.renverio.module.home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.module.home.ui.view.HomeActionView;
import com.renverio.renverio.widget.planet.view.PlanetsView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.shared.core.module.home.click.ActionDrawClickListener;
import app.shared.core.module.home.click.ActionIdentifyClickListener;
import app.shared.core.module.home.click.ActionOnlineClickListener;
import app.shared.core.module.home.click.ActionSpyClickListener;
import app.shared.core.module.home.click.ActionWolfClickListener;
import app.shared.core.module.home.click.BarHelpClickListener;
import app.shared.core.module.home.click.BarMoreClickListener;
import app.shared.core.module.home.click.BarTitleTipClickListener;
import app.shared.core.module.home.click.LevelLayoutClickListener;
import app.shared.core.module.home.click.MatchButtonClickListener;

public class MainHomeCpddFragment_ViewBinding implements Unbinder {
    public MainHomeCpddFragment target;

    /**
     * One kept reference for each view that gets a listener, ten in total. These are the only
     * handles unbind has to the three views that have no fragment field.
     */
    public View viewActionOnline;
    public View viewActionDraw;
    public View viewActionSpy;
    public View viewActionWolf;
    public View viewActionIdentify;
    public View viewMatch;
    public View viewBarHelp;
    public View viewBarMore;
    public View viewBarTitleTip;
    public View viewLevel;

    /**
     * Every id looked up below must resolve under source. A missing view, or a view that cannot be
     * cast to the stated class, throws IllegalStateException naming the field.
     */
    public MainHomeCpddFragment_ViewBinding(final MainHomeCpddFragment target, View source) {
        this.target = target;

        View view;
        // In every case, the view with that id under source must have the type given.
        target.mUserCloud = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'mUserCloud'", PlanetsView.class);
        target.mActionMatch = Utils.findRequiredViewAsType(source, R.id.action_mode_bar, "field 'mActionMatch'", HomeActionView.class);
        // For clickable fields, the view is found once as a View and then cast. The fragment
        // field, the kept reference and the listener therefore share one object.
        view = Utils.findRequiredView(source, R.id.actions, "field 'mActionOnline' and method 'onViewClicked'");
        target.mActionOnline = Utils.castView(view, R.id.actions, "field 'mActionOnline'", HomeActionView.class);
        viewActionOnline = view;
        view.setOnClickListener(new ActionOnlineClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.action_image, "field 'mActionDraw' and method 'onViewClicked'");
        target.mActionDraw = Utils.castView(view, R.id.action_image, "field 'mActionDraw'", HomeActionView.class);
        viewActionDraw = view;
        view.setOnClickListener(new ActionDrawClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.actions_page_indicator, "field 'mActionSpy' and method 'onViewClicked'");
        target.mActionSpy = Utils.castView(view, R.id.actions_page_indicator, "field 'mActionSpy'", HomeActionView.class);
        viewActionSpy = view;
        view.setOnClickListener(new ActionSpyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.add, "field 'mActionWolf' and method 'onViewClicked'");
        target.mActionWolf = Utils.castView(view, R.id.add, "field 'mActionWolf'", HomeActionView.class);
        viewActionWolf = view;
        view.setOnClickListener(new ActionWolfClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.action_menu_divider, "field 'mActionIdentify' and method 'onViewClicked'");
        target.mActionIdentify = Utils.castView(view, R.id.action_menu_divider, "field 'mActionIdentify'", HomeActionView.class);
        viewActionIdentify = view;
        view.setOnClickListener(new ActionIdentifyClickListener(this, target));
        target.mLayoutMatching = Utils.findRequiredViewAsType(source, R.id.layout_level_1, "field 'mLayoutMatching'", LinearLayout.class);
        target.mIvMatchStart = Utils.findRequiredViewAsType(source, R.id.iv_miai_step_2, "field 'mIvMatchStart'", ImageView.class);
        target.mTvMatchCancel = Utils.findRequiredViewAsType(source, R.id.tv_left_submit, "field 'mTvMatchCancel'", TextView.class);
        // The match button is bound as a FrameLayout, so the view with this id must be a
        // FrameLayout or a subclass of it.
        view = Utils.findRequiredView(source, R.id.btn_pause, "field 'mBtnMatch' and method 'onViewClicked'");
        target.mBtnMatch = Utils.castView(view, R.id.btn_pause, "field 'mBtnMatch'", FrameLayout.class);
        viewMatch = view;
        view.setOnClickListener(new MatchButtonClickListener(this, target));
        // The view with id iv_bar_help is stored in the field mIvBarMore and also kept as
        // viewBarHelp, so both refer to the same ImageView.
        view = Utils.findRequiredView(source, R.id.iv_bar_help, "field 'mIvBarMore' and method 'onViewClicked'");
        target.mIvBarMore = Utils.castView(view, R.id.iv_bar_help, "field 'mIvBarMore'", ImageView.class);
        viewBarHelp = view;
        view.setOnClickListener(new BarHelpClickListener(this, target));
        // This view and the next two are found without a cast and stored only here. Their
        // description strings mention only the method, with no field.
        view = Utils.findRequiredView(source, R.id.iv_bar_more, "method 'onViewClicked'");
        viewBarMore = view;
        view.setOnClickListener(new BarMoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bar_title_tip, "method 'onViewClicked'");
        viewBarTitleTip = view;
        view.setOnClickListener(new BarTitleTipClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_level, "method 'onViewClicked'");
        viewLevel = view;
        view.setOnClickListener(new LevelLayoutClickListener(this, target));
    }

    @Override
    public void unbind() {
        MainHomeCpddFragment target = this.target;
        // The first unbind nulls target. Any later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the twelve fields set in the constructor are cleared. The three field-less
        // clickable views are handled by the listener removals below.
        target.mUserCloud = null;
        target.mActionMatch = null;
        target.mActionOnline = null;
        target.mActionDraw = null;
        target.mActionSpy = null;
        target.mActionWolf = null;
        target.mActionIdentify = null;
        target.mLayoutMatching = null;
        target.mIvMatchStart = null;
        target.mTvMatchCancel = null;
        target.mBtnMatch = null;
        target.mIvBarMore = null;

        // Removing each listener through the kept references drops the listeners' hold on this
        // binding and the fragment, even for views the fragment may still be attached to.
        viewActionOnline.setOnClickListener(null);
        viewActionOnline = null;
        viewActionDraw.setOnClickListener(null);
        viewActionDraw = null;
        viewActionSpy.setOnClickListener(null);
        viewActionSpy = null;
        viewActionWolf.setOnClickListener(null);
        viewActionWolf = null;
        viewActionIdentify.setOnClickListener(null);
        viewActionIdentify = null;
        viewMatch.setOnClickListener(null);
        viewMatch = null;
        viewBarHelp.setOnClickListener(null);
        viewBarHelp = null;
        viewBarMore.setOnClickListener(null);
        viewBarMore = null;
        viewBarTitleTip.setOnClickListener(null);
        viewBarTitleTip = null;
        viewLevel.setOnClickListener(null);
        viewLevel = null;
    }
}
