/*
 * Connects RoomMagicVoiceDialog to its inflated layout by looking up ten views by id and storing
 * them in the dialog's public fields. Unlike the lucky-number binding it attaches no listeners;
 * the dialog sets its own seek bar listener and adapters in bindListeners and setupViews. unbind
 * nulls every field and may run only once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RoomMagicVoiceDialog_ViewBinding implements Unbinder {
    public RoomMagicVoiceDialog target;

    /**
     * Each lookup throws if the id is missing or the view has a different type, so the layout must
     * contain all ten views.
     */
    public RoomMagicVoiceDialog_ViewBinding(RoomMagicVoiceDialog target, View source) {
        this.target = target;

        target.mRecyclerViewChangeVoice = Utils.findRequiredViewAsType(source, R.id.recycler_view_change_voice, "field 'mRecyclerViewChangeVoice'", RecyclerView.class);
        target.mRecyclerViewReverberation = Utils.findRequiredViewAsType(source, R.id.recycler_view_reverberation, "field 'mRecyclerViewReverberation'", RecyclerView.class);
        target.mRecyclerViewVoiceEffect = Utils.findRequiredViewAsType(source, R.id.recycler_view_voice_effect, "field 'mRecyclerViewVoiceEffect'", RecyclerView.class);
        target.mImageViewMic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'mImageViewMic'", ImageView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_volume, "field 'mSeekBar'", SeekBar.class);
        target.mTextViewVolumeValue = Utils.findRequiredViewAsType(source, R.id.iv_volume_value, "field 'mTextViewVolumeValue'", TextView.class);
        target.mTextViewEffect = Utils.findRequiredViewAsType(source, R.id.tv_voice_effect, "field 'mTextViewEffect'", TextView.class);
        target.mLayoutChangeVoice = Utils.findRequiredViewAsType(source, R.id.layout_change_voice, "field 'mLayoutChangeVoice'", LinearLayout.class);
        target.mLayoutReverberation = Utils.findRequiredViewAsType(source, R.id.layout_reverberation, "field 'mLayoutReverberation'", LinearLayout.class);
        target.mLayoutVoiceEffect = Utils.findRequiredViewAsType(source, R.id.layout_voice_effect, "field 'mLayoutVoiceEffect'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RoomMagicVoiceDialog target = this.target;
        // A second call throws because the target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the dialog's fields are cleared; the adapters and seek bar listener the dialog set
        // stay on the views.
        target.mRecyclerViewChangeVoice = null;
        target.mRecyclerViewReverberation = null;
        target.mRecyclerViewVoiceEffect = null;
        target.mImageViewMic = null;
        target.mSeekBar = null;
        target.mTextViewVolumeValue = null;
        target.mTextViewEffect = null;
        target.mLayoutChangeVoice = null;
        target.mLayoutReverberation = null;
        target.mLayoutVoiceEffect = null;
    }
}
