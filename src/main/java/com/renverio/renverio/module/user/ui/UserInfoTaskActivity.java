/*
 * Activity for the task screen. onCreate only inflates activity_user_info_task, and the click
 * handler acts on one id alone, closing the screen. This class never assigns the public view
 * fields or mColorBar. The views stay null and the colour stays 0 until something assigns them.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.widget.LevelLayout;
import com.renverio.renverio.widget.TaskBoxView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The task screen: levels, beans, today's experience with its reward boxes, and the task list.
 */
public class UserInfoTaskActivity extends BaseActivity {

    public RecyclerView mRvTask;
    public SmartRefreshLayout mRefresh;
    public TextView mTvLevelCurrent;
    public LinearLayout mLayoutLevelCurrent;
    public TextView mTvLevelNeed;
    public LinearLayout mLayoutLevelExp;
    public LevelLayout mLayoutLevel;
    public TextView mTvHeartCurrent;
    public LinearLayout mLayoutHeartCurrent;
    public TextView mTvHeartExp;
    public LinearLayout mLayoutHeartExp;
    public LevelLayout mLayoutHeart;
    public TextView mTvConsumeCurrent;
    public LinearLayout mLayoutConsumeCurrent;
    public TextView mTvConsumeExp;
    public LinearLayout mLayoutConsumeExp;
    public LevelLayout mLayoutConsume;
    public TextView mTvBeansCount;
    public TextView mTvBeansBill;
    public TextView mTvTodayExp;
    public ProgressBar mProgressTask;
    public TaskBoxView mTaskBox10;
    public TaskBoxView mTaskBox40;
    public TaskBoxView mTaskBox70;
    public TaskBoxView mTaskBox100;
    public ImageView mIvBarBack;
    public LinearLayout mLayoutExp;
    public LinearLayout mLayoutBar;
    public AppBarLayout mAppBar;
    public int mColorBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout is the whole of the setup here. No view is looked up or filled, so
        // the screen shows the layout as it is drawn.
        setContentView(R.layout.activity_user_info_task);
    }

    /**
     * Click handler of the seven clickable views; back closes the screen.
     */
    public void onViewClicked(View view) {
        // The handler is shared by several views, so it compares ids. Any id other than the back
        // arrow falls through and does nothing.
        if (view.getId() == R.id.iv_bar_back) {
            finish();
        }
    }
}
