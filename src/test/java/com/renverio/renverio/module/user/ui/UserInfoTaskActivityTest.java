/*
 * Checks that UserInfoTaskActivity binds every view field and sends clicks on its clickable views
 * to onViewClicked. Spy records each clicked view's id before delegating, so the test can compare
 * the order in which clicks reach the handler with the order they were made, and confirm that only
 * the back view, clicked last, finishes the screen.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTaskActivityTest {

    /** Records the id of every view passed to the handler. */
    public static class Spy extends UserInfoTaskActivity {
        /**
         * Ids in the order the handler received them.
         */
        final List<Integer> clicked = new ArrayList<>();

        @Override
        public void onViewClicked(View view) {
            // Recorded before super runs, so the back click is listed even though it finishes the
            // activity.
            clicked.add(view.getId());
            super.onViewClicked(view);
        }
    }

    @Test
    public void bindsViewsAndEveryClickReachesTheHandlerBackFinishes() {
        // Spy is a public static nested class so Robolectric can create it through a no-argument
        // constructor, as it does any activity.
        Spy activity = Robolectric.buildActivity(Spy.class).setup().get();
        for (View view : new View[]{activity.mRvTask, activity.mRefresh, activity.mTvLevelCurrent,
                activity.mLayoutLevelCurrent, activity.mTvLevelNeed, activity.mLayoutLevelExp,
                activity.mLayoutLevel, activity.mTvHeartCurrent, activity.mLayoutHeartCurrent,
                activity.mTvHeartExp, activity.mLayoutHeartExp, activity.mLayoutHeart,
                activity.mTvConsumeCurrent, activity.mLayoutConsumeCurrent, activity.mTvConsumeExp,
                activity.mLayoutConsumeExp, activity.mLayoutConsume, activity.mTvBeansCount,
                activity.mTvTodayExp, activity.mProgressTask, activity.mLayoutBar, activity.mAppBar}) {
            assertNotNull(view);
        }
        // mColorBar must hold the resolved color value of color_task_primary, not the resource id.
        assertEquals(ContextCompat.getColor(activity, R.color.color_task_primary), activity.mColorBar);

        View[] clickable = {activity.mTvBeansBill, activity.mTaskBox10, activity.mTaskBox40,
                activity.mTaskBox70, activity.mTaskBox100, activity.mLayoutExp, activity.mIvBarBack};
        for (View view : clickable) {
            // Checked before each click, so an earlier view that finished the screen fails at the
            // next step; back is clicked last for this reason.
            assertFalse(activity.isFinishing());
            view.performClick();
        }
        assertEquals(Arrays.asList(R.id.tv_beans_bill, R.id.task_box_10, R.id.task_box_40, R.id.task_box_70,
                R.id.task_box_100, R.id.layout_exp, R.id.iv_bar_back), activity.clicked);
        assertTrue(activity.isFinishing());
    }
}
