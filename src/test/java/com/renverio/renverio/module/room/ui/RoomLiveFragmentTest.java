/*
 * Hosts a recording subclass of RoomLiveFragment in a bare AppCompatActivity and drives its real
 * view tree with clicks. It then checks three things: which handler each click reached, the side
 * effects the handlers still perform (the voice-effect dialog, hidden layers), and that removing
 * the fragment releases its ButterKnife bindings. The recorder's list is the only state shared
 * between the fragment and the test, so its order and length are part of the assertions.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.shared.core.base.BaseFragment;
import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class RoomLiveFragmentTest {

    /** Records which handler each click reached, then handles it as usual. */
    public static class Recorder extends RoomLiveFragment {
        /**
         * Filled in the order clicks arrive, so an extra handler call, a missing one or a swapped
         * pair all fail the list comparison.
         */
        final List<String> calls = new ArrayList<>();

        private void log(String method, View v) {
            // Maps the view id back to its resource entry name so the entry reads like
            // "onAudienceClicked:iv_bottom_audience_mic"; a view without a resource id would make
            // getResourceEntryName throw.
            calls.add(method + ":" + getResources().getResourceEntryName(v.getId()));
        }

        /**
         * Every override logs first and then calls super, so the real handling still runs and its
         * dialogs and visibility changes can be asserted afterwards.
         */
        @Override public void onViewClicked(View v) { log("onViewClicked", v); super.onViewClicked(v); }
        @Override public void onAudienceClicked(View v) { log("onAudienceClicked", v); super.onAudienceClicked(v); }
        @Override public void onMasterBarClicked(View v) { log("onMasterBarClicked", v); super.onMasterBarClicked(v); }
        @Override public boolean onViewLongClick(View v) { log("onViewLongClick", v); return super.onViewLongClick(v); }
        @Override public void onMicControlGuideClick(View v) { log("onMicControlGuideClick", v); super.onMicControlGuideClick(v); }
    }

    @Test
    public void clicksReachTheirHandlersAndUnbindClearsTheViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Recorder fragment = new Recorder();
        // commitNow creates the view synchronously, which is why getView on the next line is
        // already non-null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        // The field must be filled from the dp_220 dimension while the view is created, not left
        // at zero.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.dp_220), fragment.mDp220);

        // Each string is a handler name followed by the view id names whose clicks must reach that
        // handler.
        String[] expected = {"onViewClicked btn_preview_set btn_preview_cancel layout_wait",
                "onAudienceClicked iv_bottom_audience_mic iv_bottom_audience_mic_hand iv_bottom_audience_more"
                        + " iv_bottom_audience_gift iv_bottom_audience_big_emoji iv_bottom_audience_magic_voice"
                        + " et_bottom_audience_input layout_bottom_audience_bgm",
                "onMasterBarClicked iv_bottom_master_more iv_bottom_master_mic iv_bottom_master_big_emoji"
                        + " iv_bottom_master_msg iv_bottom_master_gift iv_bottom_master_magic_voice layout_bottom_master_bgm",
                "onMicControlGuideClick iv_mic_control_guide_1 iv_mic_control_guide_2"};
        List<String> want = new ArrayList<>();
        for (String group : expected) {
            String[] names = group.split(" ");
            // Starting at 1 skips the handler name, so "onViewClicked btn_preview_set …" yields
            // the expected entry "onViewClicked:btn_preview_set".
            for (int i = 1; i < names.length; i++) {
                // getIdentifier turns the name into an id; an unknown name gives 0, findViewById
                // returns null and the test fails with a NullPointerException.
                root.findViewById(activity.getResources().getIdentifier(names[i], "id", activity.getPackageName())).performClick();
                want.add(names[0] + ":" + names[i]);
            }
        }
        // The long click is performed after all the taps, so its entry is appended last; it must
        // reach onViewLongClick and not onViewClicked.
        root.findViewById(R.id.layout_wait).performLongClick();
        want.add("onViewLongClick:layout_wait");
        assertEquals(want, fragment.calls);

        // the magic-voice buttons open the voice effects; cancel and a guide tap hide their layers
        assertTrue(ShadowDialog.getLatestDialog() instanceof RoomMagicVoiceDialog);
        // Both layers are forced visible first, so the GONE checks below prove the clicks hid them
        // rather than reading their initial state.
        fragment.mLayoutPreview.setVisibility(View.VISIBLE);
        fragment.mLayoutMicControlGuide.setVisibility(View.VISIBLE);
        root.findViewById(R.id.btn_preview_cancel).performClick();
        fragment.mIvMicControlGuide2.performClick();
        assertEquals(View.GONE, fragment.mLayoutPreview.getVisibility());
        assertEquals(View.GONE, fragment.mLayoutMicControlGuide.getVisibility());

        // The private unbinder is read by reflection before removal, so the same instance can
        // still be called after the fragment is gone.
        Field field = BaseFragment.class.getDeclaredField("unbinder");
        field.setAccessible(true);
        Unbinder unbinder = (Unbinder) field.get(fragment);
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Removing the fragment must have unbound the views, which nulls the bound fields; mRvChat
        // stands for all of them.
        assertNull(fragment.mRvChat);
        // ButterKnife unbinders throw IllegalStateException when unbound twice, so this proves
        // removal already ran this unbinder.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
