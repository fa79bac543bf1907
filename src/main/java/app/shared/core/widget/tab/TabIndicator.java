/*
 * Draws a custom tab strip inside a MagicIndicator and keeps it in step with a ViewPager.
 * TabIndicator lays out one equal-width TextView per title and paints an underline under the tab
 * at selectedIndex. TabIndicatorBinder creates the strip and swaps it into the MagicIndicator in
 * build. Its bind then makes tab taps change the page and page changes call select. build must run
 * before bind, because bind reads the tabIndicator that build creates.
 */
package app.shared.core.widget.tab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A row of tab titles: the selected one takes the selected colour and a line of the indicator
 * colour under it, the others the normal colour.
 */
public class TabIndicator extends LinearLayout {

    /**
     * One TextView per title, in title order; index i also stands for page i of the bound
     * ViewPager.
     */
    public final TextView[] tabs;
    public final int normalColor;
    public final int selectedColor;
    public final Paint indicatorPaint = new Paint();
    public final int indicatorHeight;
    /**
     * Read by onDraw; it stays 0 until select is first called.
     */
    public int selectedIndex;

    public TabIndicator(Context context, String[] titles, int normalColor, int selectedColor, int indicatorColor) {
        super(context);
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        indicatorPaint.setColor(indicatorColor);
        // Converts 3 dp to pixels: a density of 2.0 gives 6 px, and Math.round turns 3 × 1.5 = 4.5
        // into 5 px rather than truncating it to 4.
        indicatorHeight = Math.round(3 * getResources().getDisplayMetrics().density);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default, and without this line the underline would never be
        // painted.
        setWillNotDraw(false);
        tabs = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(titles[i]);
            tab.setTextSize(16);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(normalColor);
            // Width 0 with weight 1 splits the row equally; for example, three tabs on a 1080 px
            // row get 360 px each.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tabs[i] = tab;
        }
    }

    /**
     * Colours the tab at position as selected and moves the line under it.
     */
    public void select(int position) {
        selectedIndex = position;
        for (int i = 0; i < tabs.length; i++) {
            // Every tab is recoloured, so the previously selected tab goes back to the normal
            // colour without being tracked separately.
            tabs[i].setTextColor(i == position ? selectedColor : normalColor);
        }
        // Requests a redraw so that onDraw moves the underline to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left and right come from the last layout pass, so before the first layout both are 0 and
        // the line has no width.
        View tab = tabs[selectedIndex];
        // The line spans the tab's width along the strip's bottom edge and is indicatorHeight
        // pixels tall.
        canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
    }

    /**
     * Puts a TabIndicator with the titles and colours into a MagicIndicator (build), then links it
     * to the ViewPager (bind).
     */
    public static class TabIndicatorBinder {
        public final Activity activity;
        public final MagicIndicator magicIndicator;
        public final ViewPager viewPager;
        public final String[] titles;
        public final int normalColor;
        public final int selectedColor;
        public final int indicatorColor;
        public TabIndicator tabIndicator;

        public TabIndicatorBinder(Activity activity, MagicIndicator magicIndicator, ViewPager viewPager, String[] titles,
                                  int normalColor, int selectedColor, int indicatorColor) {
            this.activity = activity;
            this.magicIndicator = magicIndicator;
            this.viewPager = viewPager;
            this.titles = titles;
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
            this.indicatorColor = indicatorColor;
        }

        /**
         * Replaces any earlier strip, because all children are removed first; returning this lets
         * bind be chained.
         */
        public TabIndicatorBinder build() {
            tabIndicator = new TabIndicator(activity, titles, normalColor, selectedColor, indicatorColor);
            magicIndicator.removeAllViews();
            magicIndicator.addView(tabIndicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return this;
        }

        /**
         * A tab tap shows its page, and a page change moves the selection to its tab.
         */
        public void bind() {
            for (int i = 0; i < tabIndicator.tabs.length; i++) {
                final int position = i;
                // Each lambda captures its own final copy of i, so a tap on tab i always opens
                // page i.
                tabIndicator.tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(position));
            }
            // Keeps the strip following swipes as well as taps, since a tap reaches this listener
            // through setCurrentItem too.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    tabIndicator.select(position);
                }
            });
            // Syncs the strip to the current page at once, because onPageSelected fires only on
            // later changes.
            tabIndicator.select(viewPager.getCurrentItem());
        }
    }
}
