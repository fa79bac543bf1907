/*
 * Shows up to three hot topics as cover-image tiles in a header, and uses ARouter to open a
 * topic's page or the topic plaza when a tile or the plaza label is tapped. Construction inflates
 * the layout into this view and binds it, which fills the view fields and the corner and spacing
 * sizes. It then groups the three tiles into parallel arrays by slot. setTopicData sizes the
 * container, stores the list and fills the slots; openTopic later reads that stored list by slot
 * index.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.renverio.renverio.R;

import app.log.Logger;
import app.core.main.ImageLoader;
import app.util.ResourceUtils;
import app.core.main.util.UrlHelper;

import java.util.List;

public class TrendHotTopicHeaderView extends LinearLayout {
    public View mLayoutContainer;

    public CustomImageView mIvTopic1;
    public TextView mTvTopic1;
    public RatioFrameLayout mLayoutTopic1;

    public CustomImageView mIvTopic2;
    public TextView mTvTopic2;
    public RatioFrameLayout mLayoutTopic2;

    public CustomImageView mIvTopic3;
    public TextView mTvTopic3;
    public RatioFrameLayout mLayoutTopic3;

    public int mImageCorner;
    public int topicItemHeight;
    public int mDp52;

    public RatioFrameLayout[] layoutTopics;
    public ImageView[] ivTopics;
    public TextView[] tvTopics;

    /**
     * Holds the last non-empty list passed to setTopicData, which openTopic indexes into. A null
     * or empty call leaves it unchanged.
     */
    public List<TopicBean> topics;

    public TrendHotTopicHeaderView(Context context) {
        this(context, null);
    }

    public TrendHotTopicHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendHotTopicHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public final void initView() {
        // Passing true attaches the inflated children to this LinearLayout, so binding against
        // this finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_trend_topic_hot_header, this, true);
        // bind must run before the arrays and the height below, because it is what fills the tile
        // fields and mDp52.
        ButterKnife.bind(this);

        // Slot i of each array belongs to the same tile, which is how setTopicData pairs a cover,
        // a name and a container.
        layoutTopics = new RatioFrameLayout[] {mLayoutTopic1, mLayoutTopic2, mLayoutTopic3};
        ivTopics = new ImageView[] {mIvTopic1, mIvTopic2, mIvTopic3};
        tvTopics = new TextView[] {mTvTopic1, mTvTopic2, mTvTopic3};

        // Takes the screen width minus mDp52, splits it into three with integer division, then
        // keeps 66 percent. For example, a width of 1080 with mDp52 of 156 gives 924 / 3 = 308,
        // then 203.28, which truncates to 203.
        topicItemHeight = (int)(((ResourceUtils.getScreenSize(getContext()).x - mDp52) / 3 * 66f / 100));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Tile n opens slot n-1, and ids not listed fall to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_topic_plaza:
                ARouter
                        .getInstance()
                        .build("/trend/topic/plaza")
                        .navigation();
                break;
            case R.id.layout_topic_1:
                openTopic(0);
                break;
            case R.id.layout_topic_2:
                openTopic(1);
                break;
            case R.id.layout_topic_3:
                openTopic(2);
                break;

            default:break;
        }
    }

    public final void openTopic(int index) {
        // Does nothing when no list is stored yet or the slot is past its end, for example tapping
        // the third tile when only two topics exist.
        if (topics != null && index < topics.size()) {
            TopicBean topicBean = topics.get(index);
            ARouter
                    .getInstance()
                    .build("/trend/topic/content")
                    .withString("EXTRA_TREND_TOPIC_ID", topicBean.get_id())
                    .withString("EXTRA_TREND_TOPIC_NAME", topicBean.getName())
                    .navigation();
        }
    }

    /**
     * 设置热门话题
     * @param topicBeans
     */
    public void setTopicData(List<TopicBean> topicBeans) {
        try {
            ViewGroup.LayoutParams layoutParams = mLayoutContainer.getLayoutParams();

            // Null or empty input collapses the container to zero height and returns before the
            // slots or the stored list are touched.
            if (topicBeans == null || topicBeans.size() == 0) {
                layoutParams.height = 0;
                mLayoutContainer.setLayoutParams(layoutParams);
                return;
            } else {
                layoutParams.height = topicItemHeight;
                mLayoutContainer.setLayoutParams(layoutParams);
            }

            topics = topicBeans;
            // Slots beyond the list size are hidden with GONE, and any topics past the third are
            // ignored.
            for (int i = 0; i < layoutTopics.length; i++) {
                if (i < topicBeans.size()) {
                    layoutTopics[i].setVisibility(VISIBLE);
                    TopicBean topicBean = topicBeans.get(i);
                    // 加载封面
                    ImageLoader.load(getContext(), UrlHelper.toFullUrl(topicBean.getCover()), ivTopics[i], mImageCorner);
                    // 话题名称
                    tvTopics[i].setText(String.format("#%s", topicBean.getName()));
                } else {
                    layoutTopics[i].setVisibility(GONE);
                }
            }
        } catch (Exception e) {
            // Any failure, such as missing layout params, is only logged and may leave some slots
            // updated and others not.
            Logger.e(e);
        }
    }
}
