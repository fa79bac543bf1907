/*
 * Checks the activity's view binding over its lifecycle: after setup the recyclerView field holds
 * the very view found under R.id.recycler_view, and destroying the activity through its controller
 * sets the field back to null.
 */
package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WatchPicAndVideoMenuActivityTest {

    @Test
    public void bindsTheListAndUnbindClearsIt() {
        ActivityController<WatchPicAndVideoMenuActivity> controller =
                Robolectric.buildActivity(WatchPicAndVideoMenuActivity.class).setup();
        WatchPicAndVideoMenuActivity activity = controller.get();
        assertNotNull(activity.recyclerView);
        assertSame(activity.findViewById(R.id.recycler_view), activity.recyclerView);
        controller.destroy();
        assertNull(activity.recyclerView);
    }
}
