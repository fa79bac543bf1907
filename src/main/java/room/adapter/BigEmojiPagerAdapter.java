/*
 * Pages big emoji into a ViewPager. emojiGroups holds one inner list per page, and each page is a
 * FlowLayout that is inflated fresh and filled with one square RoomBigEmojiView per emoji. A click
 * or long click passes the tapped bean to optional listeners set through the chained setters. The
 * listener fields are read at tap time, so setting them after the pages exist still works.
 * getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the pager destroy and
 * rebuild every page.
 */
package room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.internal.FlowLayout;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.module.room.ui.RoomBigEmojiView;
import com.renverio.renverio.R;

import app.core.main.listener.EmojiClickListener;
import app.util.ResourceUtils;

import java.util.List;

public class BigEmojiPagerAdapter extends PagerAdapter {

    public Context context;
    public int itemSize;
    public List<List<BigEmojiBean>> emojiGroups;

    public EmojiClickListener<BigEmojiBean> clickListener;
    public EmojiClickListener<BigEmojiBean> longClickListener;

    public BigEmojiPagerAdapter(Context context, List<List<BigEmojiBean>> emojiGroups) {
        this.context = context;
        this.emojiGroups = emojiGroups;
        // five emojis per row
        itemSize = (ResourceUtils.getScreenSize(context).x - ResourceUtils.dp2px(context, .5f)) / 5;
    }

    public BigEmojiPagerAdapter setClickListener(EmojiClickListener<BigEmojiBean> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public BigEmojiPagerAdapter setLongClickListener(EmojiClickListener<BigEmojiBean> longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return emojiGroups.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FlowLayout layout = (FlowLayout) LayoutInflater.from(context)
                .inflate(R.layout.adapter_vp_reward_gift, container, false);
        // The emoji views are added before the page is attached, so the pager receives a fully
        // built page.
        addEmojiViews(position, layout);
        container.addView(layout);
        return layout;
    }

    /**
     * position must index into emojiGroups. Emoji are added in list order, and the FlowLayout
     * wraps them onto new rows.
     */
    public final void addEmojiViews(int position, FlowLayout layout) {
        List<BigEmojiBean> group = emojiGroups.get(position);
        for (int i = 0; i < group.size(); i++) {
            BigEmojiBean emojiBean = group.get(i);
            RoomBigEmojiView emojiView = new RoomBigEmojiView(context);
            emojiView.setOnClickListener(v -> {
                if (null != clickListener) {
                    clickListener.onItemClick(emojiBean);
                }
            });
            emojiView.setOnLongClickListener(v -> {
                if (null != longClickListener) {
                    longClickListener.onItemClick(emojiBean);
                }

                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            });
            emojiView.setEmoji(emojiBean);
            // Passing itemSize as both width and height makes every cell square.
            layout.addView(emojiView, itemSize, itemSize);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
