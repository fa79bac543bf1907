/*
 * Binds the views of a task screen layout onto fields of a UserInfoTaskActivity, attaches click
 * listeners, and undoes both in unbind. The constructor finds each view by id in the source view,
 * casts it to the field's type and stores it on the target. Seven of those views also get a
 * listener built from this binding and the target, and are kept in this class's own view fields so
 * unbind can detach the listeners later. A bar colour is read once from resources into the target.
 * The constructor must run before unbind, and unbind may run only once per instance.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.LevelLayout;
import com.renverio.renverio.widget.TaskBoxView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.user.callback.BeansBillClickListener;
import app.user.callback.TaskBox10ClickListener;
import app.user.callback.TaskBox40ClickListener;
import app.user.callback.TaskBox70ClickListener;
import app.user.callback.TaskBox100ClickListener;
import app.user.callback.BarBackClickListener;
import app.user.callback.ExpClickListener;

public class UserInfoTaskActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    public UserInfoTaskActivity target;

    /**
     * The clickable views are held here as well as on the target so unbind can still reach them
     * after it has nulled the target's fields.
     */
    public View viewBeansBill;
    public View viewTaskBox10;
    public View viewTaskBox40;
    public View viewTaskBox70;
    public View viewTaskBox100;
    public View viewLayoutExp;
    public View viewBarBack;

    /**
     * Each required lookup throws an exception naming the field when the id is missing from source
     * or the view has a different type, so a layout change that drops or retypes a view fails here
     * instead of leaving a null field.
     */
    public UserInfoTaskActivity_ViewBinding(final UserInfoTaskActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found untyped first so that one instance can
        // be cast for the target field, remembered in a view field, and given its listener.
        View view;
        target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mTvLevelCurrent = Utils.findRequiredViewAsType(source, R.id.tv_level_current, "field 'mTvLevelCurrent'", TextView.class);
        target.mLayoutLevelCurrent = Utils.findRequiredViewAsType(source, R.id.layout_level_current, "field 'mLayoutLevelCurrent'", LinearLayout.class);
        target.mTvLevelNeed = Utils.findRequiredViewAsType(source, R.id.tv_level_need, "field 'mTvLevelNeed'", TextView.class);
        target.mLayoutLevelExp = Utils.findRequiredViewAsType(source, R.id.layout_level_exp, "field 'mLayoutLevelExp'", LinearLayout.class);
        target.mLayoutLevel = Utils.findRequiredViewAsType(source, R.id.layout_level, "field 'mLayoutLevel'", LevelLayout.class);
        target.mTvHeartCurrent = Utils.findRequiredViewAsType(source, R.id.tv_heart_current, "field 'mTvHeartCurrent'", TextView.class);
        target.mLayoutHeartCurrent = Utils.findRequiredViewAsType(source, R.id.layout_heart_current, "field 'mLayoutHeartCurrent'", LinearLayout.class);
        target.mTvHeartExp = Utils.findRequiredViewAsType(source, R.id.tv_heart_exp, "field 'mTvHeartExp'", TextView.class);
        target.mLayoutHeartExp = Utils.findRequiredViewAsType(source, R.id.layout_heart_exp, "field 'mLayoutHeartExp'", LinearLayout.class);
        target.mLayoutHeart = Utils.findRequiredViewAsType(source, R.id.layout_heart, "field 'mLayoutHeart'", LevelLayout.class);
        target.mTvConsumeCurrent = Utils.findRequiredViewAsType(source, R.id.tv_consume_current, "field 'mTvConsumeCurrent'", TextView.class);
        target.mLayoutConsumeCurrent = Utils.findRequiredViewAsType(source, R.id.layout_consume_current, "field 'mLayoutConsumeCurrent'", LinearLayout.class);
        target.mTvConsumeExp = Utils.findRequiredViewAsType(source, R.id.tv_consume_exp, "field 'mTvConsumeExp'", TextView.class);
        target.mLayoutConsumeExp = Utils.findRequiredViewAsType(source, R.id.layout_consume_exp, "field 'mLayoutConsumeExp'", LinearLayout.class);
        target.mLayoutConsume = Utils.findRequiredViewAsType(source, R.id.layout_consume, "field 'mLayoutConsume'", LevelLayout.class);
        target.mTvBeansCount = Utils.findRequiredViewAsType(source, R.id.tv_beans_count, "field 'mTvBeansCount'", TextView.class);
        // The description names both the field and the click method, so a lookup failure reports
        // both uses of this id.
        view = Utils.findRequiredView(source, R.id.tv_beans_bill, "field 'mTvBeansBill' and method 'onViewClicked'");
        target.mTvBeansBill = Utils.castView(view, R.id.tv_beans_bill, "field 'mTvBeansBill'", TextView.class);
        viewBeansBill = view;
        // The listener is handed this binding and the target; what a click does is decided inside
        // the listener class.
        view.setOnClickListener(new BeansBillClickListener(this, target));
        target.mTvTodayExp = Utils.findRequiredViewAsType(source, R.id.tv_today_exp, "field 'mTvTodayExp'", TextView.class);
        target.mProgressTask = Utils.findRequiredViewAsType(source, R.id.seek_task, "field 'mProgressTask'", ProgressBar.class);
        // The four task box views follow the same find, cast, store and listen steps, each with
        // its own listener class.
        view = Utils.findRequiredView(source, R.id.task_box_10, "field 'mTaskBox10' and method 'onViewClicked'");
        target.mTaskBox10 = Utils.castView(view, R.id.task_box_10, "field 'mTaskBox10'", TaskBoxView.class);
        viewTaskBox10 = view;
        view.setOnClickListener(new TaskBox10ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.task_box_40, "field 'mTaskBox40' and method 'onViewClicked'");
        target.mTaskBox40 = Utils.castView(view, R.id.task_box_40, "field 'mTaskBox40'", TaskBoxView.class);
        viewTaskBox40 = view;
        view.setOnClickListener(new TaskBox40ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.task_box_70, "field 'mTaskBox70' and method 'onViewClicked'");
        target.mTaskBox70 = Utils.castView(view, R.id.task_box_70, "field 'mTaskBox70'", TaskBoxView.class);
        viewTaskBox70 = view;
        view.setOnClickListener(new TaskBox70ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.task_box_100, "field 'mTaskBox100' and method 'onViewClicked'");
        target.mTaskBox100 = Utils.castView(view, R.id.task_box_100, "field 'mTaskBox100'", TaskBoxView.class);
        viewTaskBox100 = view;
        view.setOnClickListener(new TaskBox100ClickListener(this, target));
        // The back button and the exp layout are bound the same way, but their listener fields are
        // declared in a different order than they are assigned here.
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        viewBarBack = view;
        view.setOnClickListener(new BarBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_exp, "field 'mLayoutExp' and method 'onViewClicked'");
        target.mLayoutExp = Utils.castView(view, R.id.layout_exp, "field 'mLayoutExp'", LinearLayout.class);
        viewLayoutExp = view;
        view.setOnClickListener(new ExpClickListener(this, target));
        target.mLayoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'mLayoutBar'", LinearLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        // The colour is resolved through the source view's context, so it follows that context's
        // resources and theme; as an int it is not reset in unbind.
        target.mColorBar = ContextCompat.getColor(source.getContext(), R.color.color_task_primary);
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be cleared before any other work, so a second call finds
        // null and throws instead of clearing again.
        UserInfoTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops the activity's references to the bound views.
        target.mRvTask = null;
        target.mRefresh = null;
        target.mTvLevelCurrent = null;
        target.mLayoutLevelCurrent = null;
        target.mTvLevelNeed = null;
        target.mLayoutLevelExp = null;
        target.mLayoutLevel = null;
        target.mTvHeartCurrent = null;
        target.mLayoutHeartCurrent = null;
        target.mTvHeartExp = null;
        target.mLayoutHeartExp = null;
        target.mLayoutHeart = null;
        target.mTvConsumeCurrent = null;
        target.mLayoutConsumeCurrent = null;
        target.mTvConsumeExp = null;
        target.mLayoutConsumeExp = null;
        target.mLayoutConsume = null;
        target.mTvBeansCount = null;
        target.mTvBeansBill = null;
        target.mTvTodayExp = null;
        target.mProgressTask = null;
        target.mTaskBox10 = null;
        target.mTaskBox40 = null;
        target.mTaskBox70 = null;
        target.mTaskBox100 = null;
        target.mIvBarBack = null;
        target.mLayoutExp = null;
        target.mLayoutBar = null;
        target.mAppBar = null;

        // Each listener holds this binding and the target, so it is removed before the view
        // reference is dropped; these view fields are non-null only after the constructor has
        // finished.
        viewBeansBill.setOnClickListener(null);
        viewBeansBill = null;
        viewTaskBox10.setOnClickListener(null);
        viewTaskBox10 = null;
        viewTaskBox40.setOnClickListener(null);
        viewTaskBox40 = null;
        viewTaskBox70.setOnClickListener(null);
        viewTaskBox70 = null;
        viewTaskBox100.setOnClickListener(null);
        viewTaskBox100 = null;
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewLayoutExp.setOnClickListener(null);
        viewLayoutExp = null;
    }
}
