/*
 * Shows a bottom sheet of voice tools for a live audio room: a capture-volume slider, a row of
 * voice changers, a row of reverbs and, when enabled, a row of sound effects. All of them act
 * through the TRTC audio effect manager taken from the cloud passed to the constructor. The flags
 * set through setVolumeLocked, setVoiceEffectEnabled and setChangeVoiceEnabled are read only in
 * setupViews, so they have to be set before it runs. Each selection calls the effect manager and
 * then reports a readable line through sendMessage to the optional message callback. The item
 * lists are built lazily and cached, so their selection state lasts as long as the dialog.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.MusicEffectBean;
import com.renverio.renverio.module.room.adapter.RvRoomMagicVoiceAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomVoiceEffectAdapter;
import com.renverio.renverio.R;

import app.common.core.callback.ItemSelectListener;
import app.common.core.config.Constants;
import app.common.core.module.room.model.MagicVoiceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音特效对话框
 */
public class RoomMagicVoiceDialog extends BaseDialog {

    public RecyclerView mRecyclerViewChangeVoice;
    public RecyclerView mRecyclerViewReverberation;
    public RecyclerView mRecyclerViewVoiceEffect;
    public ImageView mImageViewMic;
    public SeekBar mSeekBar;
    public TextView mTextViewVolumeValue;
    public TextView mTextViewEffect;
    public LinearLayout mLayoutChangeVoice;
    public LinearLayout mLayoutReverberation;
    public LinearLayout mLayoutVoiceEffect;
    public List<MagicVoiceItem> voiceChangeItems;
    public List<MagicVoiceItem> reverbItems;
    public List<MusicEffectBean> effectItems;

    /**
     * Last slider value, starting at 100; setupViews restores the slider from it unless the volume
     * is locked.
     */
    public int volume = 100;
    /**
     * When true the slider is forced to 0 and disabled.
     */
    public boolean volumeLocked;
    public boolean voiceEffectEnabled;
    public boolean changeVoiceEnabled;
    /**
     * Taken once in the constructor; every volume, voice change, reverb and effect call goes
     * through it.
     */
    public TXAudioEffectManager effectManager;
    /**
     * Optional receiver for the line each selection produces.
     */
    public ItemSelectListener<String> messageCallback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_magic_voice;
    }

    @Override
    public void applyWindow(Window window) {
        super.applyWindow(window);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public RoomMagicVoiceDialog(Context context, TRTCCloud cloud) {
        super(context);
        // cloud must be non-null, as it is dereferenced here.
        effectManager = cloud.getAudioEffectManager();
    }

    @Override
    public void bindListeners() {

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic setProgress calls also update volume and
                // the capture volume once this listener is attached.
                volume = progress;
                effectManager.setVoiceCaptureVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void setupViews() {
        // Hides or shows the whole voice-effect and voice-change sections before the lists are
        // filled.
        updateVoiceEffectVisibility();
        updateChangeVoiceVisibility();

        if (volumeLocked) {
            // A locked volume is shown as 0 and cannot be dragged; if the listener is already
            // attached, this also sets the capture volume to 0 through onProgressChanged.
            mSeekBar.setProgress(0);
            mSeekBar.setEnabled(false);
        } else {
            mSeekBar.setProgress(volume);
            mSeekBar.setEnabled(true);
        }


        mRecyclerViewChangeVoice.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        RvRoomMagicVoiceAdapter adapter = new RvRoomMagicVoiceAdapter(mContext);
        // The list comes from the cache, so the same item objects, with their selected flags, are
        // reused each time setupViews runs.
        adapter.setData(getVoiceChangeItems());
        adapter.setOnItemSelectListener(item -> {
            // The mapping uses the item's type, not its position; the fourth item carries type 1
            // and so selects TXLiveVoiceChangerType_1.
            effectManager.setVoiceChangerType(toVoiceChangerType(item.getType()));
            String msg;
            if (item.getType() == 0) {
                msg = "取消了";
            } else {
                msg = "使用了变声:";
            }
            // For type 0 the message pairs the cancel prefix with the category word instead of the
            // item name; otherwise it is the prefix followed by the item name.
            sendMessage(String.format("%s%s", msg, item.getType() == 0 ? "变声" : item.getName()));
        });
        mRecyclerViewChangeVoice.setAdapter(adapter);

        mRecyclerViewReverberation.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        RvRoomMagicVoiceAdapter reverbAdapter = new RvRoomMagicVoiceAdapter(mContext);
        reverbAdapter.setData(getReverbItems());
        reverbAdapter.setOnItemSelectListener(item -> {
            // Reverb types equal list positions 0 to 7, each mapped by toReverbType.
            effectManager.setVoiceReverbType(toReverbType(item.getType()));
            String msg;
            if (item.getType() == 0) {
                msg = "取消了";
            } else {
                msg = "使用了混响:";
            }
            sendMessage(String.format("%s%s", msg, item.getType() == 0 ? "混响" : item.getName()));
        });
        mRecyclerViewReverberation.setAdapter(reverbAdapter);

        // The effect list is built and shown only when enabled; when disabled its RecyclerView
        // never gets an adapter.
        if (voiceEffectEnabled) {
            mTextViewEffect.setVisibility(View.VISIBLE);
            mRecyclerViewVoiceEffect.setVisibility(View.VISIBLE);
            mRecyclerViewVoiceEffect.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            RvRoomVoiceEffectAdapter voiceEffectAdapter = new RvRoomVoiceEffectAdapter(mContext);
            voiceEffectAdapter.setData(getEffectItems());
            voiceEffectAdapter.setOnItemClickListener((bean, position) -> {
                playEffect(bean);
            });
            mRecyclerViewVoiceEffect.setAdapter(voiceEffectAdapter);
        }
    }

    /**
     * Plays one short effect file and announces it. The path is the bean's relative path appended
     * to Constants.RESOURCE_DIR, e.g. "effect/effect_3.mp3" becomes RESOURCE_DIR followed by that
     * string, and the bean id doubles as the music id, so replaying an effect reuses its id.
     */
    public final void playEffect(MusicEffectBean bean) {
        int id = bean.getId();
        String musicPath = bean.getPath();
        musicPath = Constants.RESOURCE_DIR + musicPath;
        TXAudioEffectManager.AudioMusicParam audioMusicParam = new TXAudioEffectManager.AudioMusicParam(id, musicPath);
        // publish is set so the effect goes out in the published stream as well as local playback.
        audioMusicParam.publish = true;
        audioMusicParam.isShortFile = true;
        effectManager.startPlayMusic(audioMusicParam);
        String msg = String.format("播放了音效:%s", bean.getTitle());
        sendMessage(msg);
    }

    /**
     * Built on the first call and cached in effectItems; ids 1 to 12 each match their file number.
     */
    public final List<MusicEffectBean> getEffectItems() {
        if (effectItems != null) {
            return effectItems;
        }
        effectItems = new ArrayList<>();
        effectItems.add(new MusicEffectBean(1, "群众欢声", "effect/effect_1.mp3", R.mipmap.ic_room_effect_qunzhonghuansheng));
        effectItems.add(new MusicEffectBean(2, "热烈掌声", "effect/effect_2.mp3", R.mipmap.ic_room_effect_reliezhangsheng));
        effectItems.add(new MusicEffectBean(3, "DJ音效", "effect/effect_3.mp3", R.mipmap.ic_room_effect_dj));
        effectItems.add(new MusicEffectBean(4, "香吻", "effect/effect_4.mp3", R.mipmap.ic_room_effect_xiangwen));
        effectItems.add(new MusicEffectBean(5, "回答错误", "effect/effect_5.mp3", R.mipmap.ic_room_effect_huidacuowu));
        effectItems.add(new MusicEffectBean(6, "欢呼尖叫", "effect/effect_6.mp3", R.mipmap.ic_room_effect_huanhujianjiao));
        effectItems.add(new MusicEffectBean(7, "弹簧声音", "effect/effect_7.mp3", R.mipmap.ic_room_effect_tanhuang));
        effectItems.add(new MusicEffectBean(8, "乌鸦飞过", "effect/effect_8.mp3", R.mipmap.ic_room_effect_wuya));
        effectItems.add(new MusicEffectBean(9, "邪恶的笑", "effect/effect_9.mp3", R.mipmap.ic_room_effect_xieedexiao));
        effectItems.add(new MusicEffectBean(10, "欢畅音乐", "effect/effect_10.mp3", R.mipmap.ic_room_effect_huanchangyinyue));
        effectItems.add(new MusicEffectBean(11, "布鲁克笑", "effect/effect_11.mp3", R.mipmap.ic_room_effect_bulukexiao));
        effectItems.add(new MusicEffectBean(12, "鼓掌欢笑", "effect/effect_12.mp3", R.mipmap.ic_room_effect_guzhanghuanxiao));
        return effectItems;
    }

    /**
     * Cached after the first build; later calls return the same list and its selection state.
     */
    public final List<MagicVoiceItem> getReverbItems() {
        if (reverbItems != null) {
            return reverbItems;
        }
        reverbItems = new ArrayList<>();
        reverbItems.add(new MagicVoiceItem(0, "无效果", R.mipmap.ic_room_reverberation_wuxiaoguo));
        reverbItems.add(new MagicVoiceItem(1, "KTV", R.mipmap.ic_room_reverberation_ktv));
        reverbItems.add(new MagicVoiceItem(2, "小房间", R.mipmap.ic_room_reverberation_xiaofangjian));
        reverbItems.add(new MagicVoiceItem(3, "大会堂", R.mipmap.ic_room_reverberation_dahuitang));
        reverbItems.add(new MagicVoiceItem(4, "低沉", R.mipmap.ic_room_reverberation_dichen));
        reverbItems.add(new MagicVoiceItem(5, "洪亮", R.mipmap.ic_room_reverberation_hongliang));
        reverbItems.add(new MagicVoiceItem(6, "金属声", R.mipmap.ic_room_reverberation_jinshusheng));
        reverbItems.add(new MagicVoiceItem(7, "磁性", R.mipmap.ic_room_reverberation_cixing));
        // Marks the type-0 entry selected on the first build only, since later calls return early.
        reverbItems.get(0).setSelected(true);
        return reverbItems;
    }

    /**
     * Types are listed out of order and cover 0 to 11 once each, so every entry has a case in
     * toVoiceChangerType.
     */
    public final List<MagicVoiceItem> getVoiceChangeItems() {
        if (voiceChangeItems != null) {
            return voiceChangeItems;
        }
        voiceChangeItems = new ArrayList<>();
        voiceChangeItems.add(new MagicVoiceItem(0, "原声", R.mipmap.ic_room_change_voice_yuansheng));
        voiceChangeItems.add(new MagicVoiceItem(2, "萝莉", R.mipmap.ic_room_change_voice_luoli));
        voiceChangeItems.add(new MagicVoiceItem(3, "大叔", R.mipmap.ic_room_change_voice_dashu));
        voiceChangeItems.add(new MagicVoiceItem(1, "熊孩子", R.mipmap.ic_room_change_voice_xionghaizi));
        voiceChangeItems.add(new MagicVoiceItem(5, "感冒", R.mipmap.ic_room_change_voice_ganmao));
        voiceChangeItems.add(new MagicVoiceItem(6, "外国人", R.mipmap.ic_room_change_voice_waiguoren, true));
        voiceChangeItems.add(new MagicVoiceItem(7, "困兽", R.mipmap.ic_room_change_voice_kunshou, true));
        voiceChangeItems.add(new MagicVoiceItem(8, "死肥宅", R.mipmap.ic_room_change_voice_sifeizhai, true));
        voiceChangeItems.add(new MagicVoiceItem(9, "强电流", R.mipmap.ic_room_change_voice_qiangdianliu, true));
        voiceChangeItems.add(new MagicVoiceItem(10, "重机械", R.mipmap.ic_room_change_voice_zhongjixie, true));
        voiceChangeItems.add(new MagicVoiceItem(11, "空灵", R.mipmap.ic_room_change_voice_kongling, true));
        voiceChangeItems.add(new MagicVoiceItem(4, "重金属", R.mipmap.ic_room_change_voice_zhongjinshu, true));

        // Only the first entry, type 0, starts selected.
        voiceChangeItems.get(0).setSelected(true);
        return voiceChangeItems;
    }

    /**
     * Runs from setupViews; changing voiceEffectEnabled later shows nothing until this runs again.
     */
    public final void updateVoiceEffectVisibility() {
        mLayoutVoiceEffect.setVisibility(voiceEffectEnabled ? View.VISIBLE : View.GONE);
    }

    public final void updateChangeVoiceVisibility() {
        mLayoutChangeVoice.setVisibility(changeVoiceEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Read only in setupViews, so this must be called before the views are set up.
     */
    public void setVolumeLocked(boolean volumeLocked) {
        this.volumeLocked = volumeLocked;
    }

    public void setVoiceEffectEnabled(boolean voiceEffectEnabled) {
        this.voiceEffectEnabled = voiceEffectEnabled;
    }

    public void setChangeVoiceEnabled(boolean changeVoiceEnabled) {
        this.changeVoiceEnabled = changeVoiceEnabled;
    }

    /**
     * Returns this for chaining.
     */
    public RoomMagicVoiceDialog setMessageCallback(ItemSelectListener<String> messageCallback) {
        this.messageCallback = messageCallback;
        return this;
    }

    /**
     * Drops the message when no callback is set.
     */
    public final void sendMessage(String msg) {
        if (messageCallback != null) {
            messageCallback.onSelect(msg);
        }
    }

    /**
     * Maps item types 0 to 11 onto the matching changer constants; any other value falls back to
     * type 0.
     */
    public TXAudioEffectManager.TXVoiceChangerType toVoiceChangerType(int voiceChangeType) {
        switch (voiceChangeType) {
            case 0:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0;
            case 1:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_1;
            case 2:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_2;
            case 3:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_3;
            case 4:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_4;
            case 5:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_5;
            case 6:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_6;
            case 7:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_7;
            case 8:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_8;
            case 9:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_9;
            case 10:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_10;
            case 11:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_11;
            default:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0;
        }
    }

    /**
     * Maps reverb types 0 to 7 the same way, with type 0 as the fallback.
     */
    public final TXAudioEffectManager.TXVoiceReverbType toReverbType(int reverbType) {
        switch (reverbType) {
            case 0:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0;
            case 1:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_1;
            case 2:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_2;
            case 3:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_3;
            case 4:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_4;
            case 5:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_5;
            case 6:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_6;
            case 7:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_7;
            default:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0;
        }
    }
}
