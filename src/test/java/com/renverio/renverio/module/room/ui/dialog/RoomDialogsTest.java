/*
 * Exercises three room dialogs in a wide screen configuration. The lucky-number dialog is checked
 * for bound validation, bound ordering and its result, cancel or empty outputs. The magic-voice
 * dialog is checked for pushing volume, changer, reverb and effect choices into the shared TRTC
 * audio effect manager while reporting a message for each one. The matchmaking-failure dialog is
 * checked for showing its title. Callbacks write into the per-test results list and cancels
 * counter, which JUnit recreates for every test method.
 */
package com.renverio.renverio.module.room.ui.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.common.core.config.Constants;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h800dp")
public class RoomDialogsTest {

    private Activity activity;
    /**
     * Collects lucky-number JSON and magic-voice messages alike; indexes are read in the order the
     * callbacks fire.
     */
    private final List<String> results = new ArrayList<>();
    private int cancels;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Wires both callbacks before show; a null setting means no range was saved before.
     */
    private RoomLuckyNumDialog luckyNum(RoomLuckyNumSetting setting) {
        RoomLuckyNumDialog dialog = new RoomLuckyNumDialog(activity).setSetting(setting)
                .setResultCallback(results::add).setCancelCallback(() -> cancels++);
        dialog.show();
        return dialog;
    }

    @Test
    public void luckyNumberOrdersBoundsRefusesEqualOnesAndDrawsWhenUnchanged() {
        RoomLuckyNumDialog dialog = luckyNum(null);
        // The switch must be on for OK to validate and submit the range.
        dialog.mSwitchLuckyNum.setChecked(true);
        dialog.mEtMin.setText("5");
        dialog.mEtMax.setText("5");
        // Equal bounds are refused with a toast, and the dialog stays open.
        dialog.mBtnOk.performClick();
        assertEquals("最大值和最小值不能相同", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Reversed bounds are accepted and reordered: min 9 and max 3 become
        // {"minNum":3,"maxNum":9}.
        dialog.mEtMin.setText("9");
        dialog.mEtMax.setText("3");
        assertEquals("确定", dialog.mBtnOk.getText().toString());
        dialog.mBtnOk.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("{\"minNum\":3,\"maxNum\":9}", results.get(0));

        RoomLuckyNumSetting setting = new RoomLuckyNumSetting();
        setting.setMinNum(3);
        setting.setMaxNum(9);
        dialog = luckyNum(setting);
        // With a saved range of 3 to 9 and no edits, the button reads 摇号, and pressing it fires
        // the cancel callback instead of a result.
        assertEquals("摇号", dialog.mBtnOk.getText().toString());
        dialog.mBtnOk.performClick();
        assertEquals(1, cancels);
        dialog = luckyNum(setting);
        // Turning the switch off and confirming delivers an empty string as the second result.
        dialog.mSwitchLuckyNum.setChecked(false);
        dialog.mBtnOk.performClick();
        assertEquals("", results.get(1));
    }

    @Test
    public void magicVoiceChoicesReachTheEffectManagerAndTheRoom() {
        // Both dialogs share one cloud instance, so the manager read here reflects what each
        // dialog set.
        TRTCCloud cloud = TRTCCloud.sharedInstance(activity);
        TXAudioEffectManager manager = cloud.getAudioEffectManager();
        RoomMagicVoiceDialog locked = new RoomMagicVoiceDialog(activity, cloud);
        // A locked volume leaves the seek bar at 0 and disabled.
        locked.setVolumeLocked(true);
        locked.show();
        assertEquals(0, locked.mSeekBar.getProgress());
        assertFalse(locked.mSeekBar.isEnabled());

        RoomMagicVoiceDialog dialog = new RoomMagicVoiceDialog(activity, cloud).setMessageCallback(results::add);
        dialog.setChangeVoiceEnabled(true);
        dialog.setVoiceEffectEnabled(true);
        dialog.show();
        // Idles so the recycler lists bind their rows before the test interacts with them.
        shadowOf(getMainLooper()).idle();
        dialog.mSeekBar.setProgress(40);
        // Seek bar progress goes straight to the capture volume: 40 gives 40.
        assertEquals(40, manager.getVoiceCaptureVolume());
        // Position 0 (type 0) starts selected, so it is tapped last.
        for (int i : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0}) {
            tap(dialog.mRecyclerViewChangeVoice, i);
            // The expected enum name is built from the tapped item's type, for example type 3
            // gives TXLiveVoiceChangerType_3.
            int type = dialog.voiceChangeItems.get(i).getType();
            assertEquals("TXLiveVoiceChangerType_" + type, manager.getVoiceChangerType().name());
        }
        // Each tap adds exactly one message and the seek bar adds none. So index 2 is the third
        // tap (position 3), and index 11 is the final tap on position 0, which reports cancelling.
        assertEquals("使用了变声:熊孩子", results.get(2));
        assertEquals("取消了变声", results.get(11));
        tap(dialog.mRecyclerViewReverberation, 1);
        assertEquals(TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_1, manager.getVoiceReverbType());
        // Reverb and effect messages follow the twelve changer messages at indexes 12 and 13.
        assertEquals("使用了混响:KTV", results.get(12));
        tap(dialog.mRecyclerViewVoiceEffect, 2);
        // Effect position 2 plays effect_3.mp3 from the resource directory.
        assertEquals(Constants.RESOURCE_DIR + "effect/effect_3.mp3", manager.getPlayingMusic().path);
        assertEquals("播放了音效:DJ音效", results.get(13));
    }

    private void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows not yet bound, so the looper is
        // idled before each lookup.
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void matchmakingFailureShowsItsLayout() {
        RoomMiaiHandFailDialog dialog = new RoomMiaiHandFailDialog(activity);
        dialog.show();
        // Child 0 of the content frame is the dialog's inflated root; its first child holds the
        // title.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("牵手失败", ((TextView) root.getChildAt(0)).getText().toString());
    }
}
