/*
 * Robolectric tests of four room adapters, each built on a plain AppCompatActivity:
 * RoomPagerAdapter's page ids, background loads and kept page, BigEmojiPagerAdapter's five-wide
 * grid with click versus long click, DiceRecordDecoration's round gaps and labels, and
 * RedPacketCoinAdapter's selection. layOut measures a view at screen width by 1920 px so its
 * children get positions, and glideModel reads by reflection what Glide was asked to load into a
 * view. tearDown resets the app-wide UI config and background that the pager test sets.
 */
package room.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.RoomMainItem;
import com.renverio.renverio.bean.UIConfigBean;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean.Record;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.RoomViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.main.manager.AppConfigManager;
import app.core.main.manager.RoomBgManager;
import app.core.main.util.UrlHelper;

@RunWith(RobolectricTestRunner.class)
public class RoomAdaptersTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and container.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Parent for the pages the pager adapters make; it is attached to the window only in the emoji
     * test.
     */
    private final FrameLayout container = new FrameLayout(activity);

    /** Lays the view out over the whole screen width. */
    private static <V extends View> V layOut(V view) {
        // Exact width and a fixed 1920 px height, so a RecyclerView lays out its rows and a grid
        // places its children where tests can read them.
        int width = view.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 1920);
        return view;
    }

    /** The model of the Glide request on the view, or null without one. */
    private static Object glideModel(View view) throws Exception {
        // Glide keeps its request as a tag under this id, so a view it never loaded into has none.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) return null;
        // The request's private model field holds what was passed to load, here a URL; reflection
        // throws if the class has no such field.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @After
    public void tearDown() {
        // The UI config and the current background are app-wide, so clearing them keeps one test's
        // values from reaching another.
        AppConfigManager.getInstance().saveUiConfig(null);
        RoomBgManager.getInstance().setCurrentBg("");
    }

    @Test
    public void roomPagerGivesPageIdsLoadsThePickedBackgroundAndKeepsOnlyTheCurrentPage() throws Exception {
        UIConfigBean config = new UIConfigBean();
        config.getRoom().setRecordRoomBg(true);
        AppConfigManager.getInstance().saveUiConfig(config);
        // With recording on and a picked background, every page's theme view loads the full URL of
        // that background.
        RoomBgManager.getInstance().setCurrentBg("room/bg/1.png");
        RoomViewPager pager = new RoomViewPager(activity);
        RoomPagerAdapter adapter = new RoomPagerAdapter(activity, pager);
        for (int i = 0; i < 3; i++) adapter.addRoomItem(new RoomMainItem("r" + i, "room " + i));
        pager.setAdapter(adapter);
        pager.setCurrentItem(1);
        assertEquals(3, adapter.getCount());
        for (int i = 0; i < 3; i++) {
            View page = (View) adapter.instantiateItem(container, i);
            // Page i carries a view with id 10000 + i and a theme view with id 100000 + i; for
            // page 2 these are 10002 and 100002.
            assertTrue(page.findViewById(10000 + i) != null);
            BackgroundAnimationView theme = page.findViewById(100000 + i);
            assertEquals(UrlHelper.toFullUrl("room/bg/1.png"), glideModel(theme)); // the theme's load
            // Only the current page 1 reports POSITION_UNCHANGED; the others report POSITION_NONE,
            // so the pager drops them on its next data change.
            assertEquals(i == 1 ? PagerAdapter.POSITION_UNCHANGED : PagerAdapter.POSITION_NONE, adapter.getItemPosition(page));
        }
        // Changed on the saved config without saving again, so the manager reads this same object;
        // a new adapter's theme view then starts no load.
        config.getRoom().setRecordRoomBg(false);
        View page = (View) new RoomPagerAdapter(activity, pager).instantiateItem(container, 0);
        assertNull(glideModel(page.findViewById(100000)));
    }

    @Test
    public void bigEmojiPagerLaysGroupsOutFiveARowAndALongClickDoesNotClick() {
        activity.setContentView(container); // attached, so a held press can become a long click
        List<List<BigEmojiBean>> groups = new ArrayList<>();
        // Groups of 7 and 3 give two pages.
        for (int size : new int[]{7, 3}) {
            List<BigEmojiBean> group = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                group.add(new BigEmojiBean());
                group.get(i).setName(size + "-" + i);
                group.get(i).setIcon("emoji/e.png");
            }
            groups.add(group);
        }
        List<String> clicked = new ArrayList<>();
        List<String> longClicked = new ArrayList<>();
        BigEmojiPagerAdapter adapter = new BigEmojiPagerAdapter(activity, groups)
                .setClickListener(e -> clicked.add(e.getName())).setLongClickListener(e -> longClicked.add(e.getName()));
        assertEquals(2, adapter.getCount());
        ViewGroup first = layOut((ViewGroup) adapter.instantiateItem(container, 0));
        ViewGroup second = (ViewGroup) adapter.instantiateItem(container, 1);
        assertEquals(7, first.getChildCount());
        assertEquals(3, second.getChildCount());
        // Child 0 and child 4 share a top and child 5 sits lower, so a row holds five: 7 makes a
        // row of 5 and a row of 2.
        assertEquals(first.getChildAt(0).getTop(), first.getChildAt(4).getTop());
        assertTrue(first.getChildAt(5).getTop() > first.getChildAt(4).getTop());

        // Child 6 is the last of the first page, so the click reports "7-6".
        first.getChildAt(6).performClick();
        View view = second.getChildAt(2);
        // A press at (5,5) held for two seconds of fake time passes the long-press timeout, so the
        // long click fires, and the up event at 2000 ms must not add a click.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("7-6"), clicked);
        assertEquals(Arrays.asList("3-2"), longClicked);
    }

    @Test
    public void diceRecordsReserveRoundGapsAndDrawEachRoundsLabel() {
        // Only four rows are needed for the decoration; their coin amounts do not matter and no
        // listener is given.
        RecyclerView rv = coins(Arrays.asList(1, 1, 2, 3), null); // any list of four rows
        DiceRecordDecoration decoration = new DiceRecordDecoration()
                .setRecords(Arrays.asList(new Record(1), new Record(1), new Record(2), new Record(3)));
        rv.addItemDecoration(decoration);
        layOut(rv);
        int dp30 = activity.getResources().getDimensionPixelSize(R.dimen.dp_30);
        int dp49 = activity.getResources().getDimensionPixelSize(R.dimen.dp_49);
        int[] gaps = new int[4];
        for (int i = 0; i < 4; i++) gaps[i] = rv.getLayoutManager().getTopDecorationHeight(rv.getChildAt(i));
        // Rounds 1, 1, 2, 3: the first row gets a dp30 gap, a row in the same round as the one
        // before gets 0, and each new round gets dp49.
        assertEquals(Arrays.toString(new int[]{dp30, 0, dp49, dp49}), Arrays.toString(gaps));

        List<String> drawn = new ArrayList<>();
        // The 9 px bitmap is only a target; drawText and drawLine record their calls in order and
        // draw nothing.
        Canvas canvas = new Canvas(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String text, float x, float y, Paint p) { drawn.add(text); }
            @Override public void drawLine(float x, float y, float x2, float y2, Paint p) { drawn.add("line"); }
        };
        decoration.onDraw(canvas, rv, new RecyclerView.State());
        // Each round's first row draws its label, with a line ahead of every label but the first.
        assertEquals(Arrays.asList("第1轮", "line", "第2轮", "line", "第3轮"), drawn);

        // The last row is being removed: it has no adapter position and gets no gap or label.
        rv.getAdapter().notifyItemRemoved(3);
        Rect gap = new Rect();
        // No layout runs after the removal, so row 3 is still a child while its holder has lost
        // its adapter position.
        decoration.getItemOffsets(gap, rv.getChildAt(3), rv, new RecyclerView.State());
        assertEquals(0, gap.top);
        drawn.clear();
        decoration.onDraw(canvas, rv, new RecyclerView.State());
        assertEquals(Arrays.asList("第1轮", "line", "第2轮"), drawn);
    }

    private RecyclerView coins(List<Integer> amounts, app.common.core.callback.ItemSelectListener<Integer> listener) {
        // listener may be null, as in the dice test.
        RedPacketCoinAdapter adapter = new RedPacketCoinAdapter(activity, listener);
        adapter.setData(amounts);
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        return layOut(rv);
    }

    @Test
    public void redPacketCoinsSelectTheFirstThenTheTappedOne() {
        List<Integer> selected = new ArrayList<>();
        RecyclerView rv = coins(Arrays.asList(10, 50, 100), selected::add);
        assertEquals("50", ((TextView) rv.getChildAt(1)).getText().toString());
        // The first coin starts selected without telling the listener, since selected ends as [50]
        // only.
        assertTrue(rv.getChildAt(0).isSelected());
        rv.getChildAt(1).performClick();
        // Laid out again so the rows rebind and show the new selection.
        layOut(rv);
        assertEquals(Arrays.asList(50), selected);
        assertFalse(rv.getChildAt(0).isSelected());
        assertTrue(rv.getChildAt(1).isSelected());
    }
}
