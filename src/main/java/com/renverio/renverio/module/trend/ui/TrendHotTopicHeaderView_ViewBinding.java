/*
 * Connects a TrendHotTopicHeaderView to its layout. The constructor finds each required child
 * under source and assigns the container, the three cover images, the names and the tile layouts
 * to the target. It also attaches click listeners to the three tiles and the plaza label, and
 * reads two dimensions as pixel sizes. The four listener-bearing views are held here so unbind can
 * detach them. unbind clears the target's view fields and the listeners, and may run only once.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.renverio.renverio.R;

import app.trend.callback.Topic1ClickListener;
import app.trend.callback.Topic2ClickListener;
import app.trend.callback.Topic3ClickListener;
import app.trend.callback.TopicPlazaClickListener;

public class TrendHotTopicHeaderView_ViewBinding implements Unbinder {
    public TrendHotTopicHeaderView target;

    /**
     * Kept only so unbind can remove their listeners. tvTopicPlazaView has no field on the target.
     */
    public View layoutTopic1View;
    public View layoutTopic2View;
    public View layoutTopic3View;
    public View tvTopicPlazaView;

    public TrendHotTopicHeaderView_ViewBinding(TrendHotTopicHeaderView target, View source) {
        this.target = target;

        // Lookups throw IllegalStateException when an id is missing or, for typed lookups, when
        // the view is of another type. The description text is used only in that message.
        target.mLayoutContainer = Utils.findRequiredView(source, R.id.layout_container, "field 'mLayoutContainer'");
        target.mIvTopic1 = Utils.findRequiredViewAsType(source, R.id.iv_topic_1, "field 'mIvTopic1'", CustomImageView.class);
        target.mTvTopic1 = Utils.findRequiredViewAsType(source, R.id.tv_topic_1, "field 'mTvTopic1'", TextView.class);
        // Each tile is found once, cast for its field, saved here and given its own listener
        // class.
        View view;
        view = Utils.findRequiredView(source, R.id.layout_topic_1, "field 'mLayoutTopic1' and method 'onViewClicked'");
        target.mLayoutTopic1 = Utils.castView(view, R.id.layout_topic_1, "field 'mLayoutTopic1'", RatioFrameLayout.class);
        layoutTopic1View = view;
        view.setOnClickListener(new Topic1ClickListener(this,target));
        target.mIvTopic2 = Utils.findRequiredViewAsType(source, R.id.iv_topic_2, "field 'mIvTopic2'", CustomImageView.class);
        target.mTvTopic2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_2, "field 'mTvTopic2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_topic_2, "field 'mLayoutTopic2' and method 'onViewClicked'");
        target.mLayoutTopic2 = Utils.castView(view, R.id.layout_topic_2, "field 'mLayoutTopic2'", RatioFrameLayout.class);
        layoutTopic2View = view;
        view.setOnClickListener(new Topic2ClickListener(this,target));
        target.mIvTopic3 = Utils.findRequiredViewAsType(source, R.id.iv_topic_3, "field 'mIvTopic3'", CustomImageView.class);
        target.mTvTopic3 = Utils.findRequiredViewAsType(source, R.id.tv_topic_3, "field 'mTvTopic3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_topic_3, "field 'mLayoutTopic3' and method 'onViewClicked'");
        target.mLayoutTopic3 = Utils.castView(view, R.id.layout_topic_3, "field 'mLayoutTopic3'", RatioFrameLayout.class);
        layoutTopic3View = view;
        view.setOnClickListener(new Topic3ClickListener(this,target));
        // Only a listener is attached here; nothing on the target refers to the plaza label.
        view = Utils.findRequiredView(source, R.id.tv_topic_plaza, "method 'onViewClicked'");
        tvTopicPlazaView = view;
        view.setOnClickListener(new TopicPlazaClickListener(this,target));

        Context context = source.getContext();
        Resources res = context.getResources();
        // These pixel sizes are set during bind, before the view computes topicItemHeight from
        // mDp52 once bind returns.
        target.mImageCorner = res.getDimensionPixelSize(R.dimen.dp_6);
        target.mDp52 = res.getDimensionPixelSize(R.dimen.dp_52);
    }

    @Override
    public void unbind() {
        TrendHotTopicHeaderView target = this.target;
        // Null means the bindings were already released, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutContainer = null;
        target.mIvTopic1 = null;
        target.mTvTopic1 = null;
        target.mLayoutTopic1 = null;
        target.mIvTopic2 = null;
        target.mTvTopic2 = null;
        target.mLayoutTopic2 = null;
        target.mIvTopic3 = null;
        target.mTvTopic3 = null;
        target.mLayoutTopic3 = null;

        // Each listener is removed before its reference is dropped. mImageCorner and mDp52 stay
        // set on the target.
        layoutTopic1View.setOnClickListener(null);
        layoutTopic1View = null;
        layoutTopic2View.setOnClickListener(null);
        layoutTopic2View = null;
        layoutTopic3View.setOnClickListener(null);
        layoutTopic3View = null;
        tvTopicPlazaView.setOnClickListener(null);
        tvTopicPlazaView = null;
    }
}
