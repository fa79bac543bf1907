/*
 * Supplies the ViewPager pages of the room screen, one per RoomMainItem. Each page is inflated
 * from one layout, and its fragment container and background view get ids built from the page
 * position. When the room UI config allows it, the current room background is loaded into the
 * background view. getItemPosition keeps only the page whose container id matches the pager's
 * current item, so a data change rebuilds every other page. addRoomItem only appends and does not
 * notify the pager.
 */
package room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renverio.renverio.bean.RoomMainItem;
import com.renverio.renverio.bean.UIConfigBean;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.RoomViewPager;
import com.renverio.renverio.R;

import app.core.main.ImageLoader;
import app.core.main.manager.AppConfigManager;
import app.core.main.manager.RoomBgManager;
import app.core.main.util.UrlHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomPagerAdapter extends PagerAdapter {

    public Context context;
    public List<RoomMainItem> roomItems = new ArrayList<>();

    /**
     * Read once when the adapter is created, so later config changes do not reach pages built from
     * it.
     */
    public UIConfigBean uiConfig = AppConfigManager.getInstance().getUiConfig();

    public RoomViewPager viewPager;

    public RoomPagerAdapter(Context context, RoomViewPager viewPager) {
        this.context = context;
        this.viewPager = viewPager;
    }

    public void addRoomItem(RoomMainItem item) {
        roomItems.add(item);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return roomItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // For example, if the current item is 2, the lookup searches each page for id 10002. Only
        // the page built at position 2 has that id.
        int index = viewPager.getCurrentItem();
        // only the page holding the current fragment container keeps its position
        if (object instanceof View) {
            View view = (View) object;
            if (view.findViewById(index + 10000) != null) {
                return POSITION_UNCHANGED;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_room_live_main, container, false);
        // give each page unique view ids derived from its position
        view.findViewById(R.id.layout_fragment).setId(position + 10000);
        BackgroundAnimationView ivTheme = view.findViewById(R.id.iv_theme);
        // Container ids (10000 + position) stay below background ids (100000 + position) while
        // position < 90000, so the two ranges never collide.
        ivTheme.setId(100000 + position);
        String currentBgVideoUrl = RoomBgManager.getInstance().getCurrentBg();
        // Relative paths are expanded by UrlHelper. Anything that starts with "http", including
        // "https", is used as is.
        if (!currentBgVideoUrl.startsWith("http")) {
            currentBgVideoUrl = UrlHelper.toFullUrl(currentBgVideoUrl);
        }

        // When this is off, the background view keeps whatever the layout gives it.
        if (uiConfig.getRoom().isRecordRoomBg()) {
            ImageLoader.with(context)
                    .asDrawable()
                    .load(currentBgVideoUrl)
                    .centerCrop()
                    .into(ivTheme);
        }

        container.addView(view);
        return view;
    }

    public RoomMainItem getRoomItem(int position) {
        // An index outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
        return roomItems.get(position);
    }
}
