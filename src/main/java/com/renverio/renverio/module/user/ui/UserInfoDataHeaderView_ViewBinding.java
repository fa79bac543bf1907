/*
 * Connects UserInfoDataHeaderView to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it to the target, then reads a color and
 * two dimensions into target fields. Five clickable views get listener objects that receive both
 * this binding and the target; those views are also kept here so unbind can later detach them.
 * unbind reverses the work once: it clears the target's view fields and the listeners and drops
 * the target, so a second call fails.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import com.renverio.renverio.widget.LevelLayout;
import com.renverio.renverio.R;

import app.user.callback.LayoutExpClickListener;
import app.user.callback.LayoutGameClickListener;
import app.user.callback.LayoutMusicInfoClickListener;
import app.user.callback.LayoutVoiceClickListener;
import app.user.callback.VoicePlayClickListener;

public class UserInfoDataHeaderView_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and uses that to detect a repeated call.
     */
    public UserInfoDataHeaderView target;

    /**
     * Held only so unbind can remove their click listeners. The voice and music info views have no
     * field on the target at all.
     */
    public View layoutExpView;
    public View ivVoicePlayView;
    public View layoutGameView;
    public View layoutVoiceView;
    public View layoutMusicInfoView;

    /**
     * Lookups run one view after another, and each fails with an error naming the quoted field
     * when the id is missing or the view has another type. A layout change therefore shows up at
     * bind time rather than on first use.
     */
    public UserInfoDataHeaderView_ViewBinding(UserInfoDataHeaderView target, View source) {
        this.target = target;

        target.mUserInfoBasicView = Utils.findRequiredViewAsType(source, R.id.user_info_basic_view, "field 'mUserInfoBasicView'", UserInfoBasicView.class);
        target.mTvLevelCurrent = Utils.findRequiredViewAsType(source, R.id.tv_level_current, "field 'mTvLevelCurrent'", TextView.class);
        target.mLayoutLevelValue = Utils.findRequiredViewAsType(source, R.id.layout_level_value, "field 'mLayoutLevelValue'", LinearLayout.class);
        target.mTvLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_level_value, "field 'mTvLevelValue'", TextView.class);
        target.mLayoutLevelExp = Utils.findRequiredViewAsType(source, R.id.layout_level_exp, "field 'mLayoutLevelExp'", LinearLayout.class);
        target.mLayoutLevel = Utils.findRequiredViewAsType(source, R.id.layout_level, "field 'mLayoutLevel'", LevelLayout.class);
        target.mTvHeartCurrent = Utils.findRequiredViewAsType(source, R.id.tv_heart_current, "field 'mTvHeartCurrent'", TextView.class);
        target.mLayoutHeartLevel = Utils.findRequiredViewAsType(source, R.id.layout_heart_level, "field 'mLayoutHeartLevel'", LinearLayout.class);
        target.mTvHeartExp = Utils.findRequiredViewAsType(source, R.id.tv_heart_exp, "field 'mTvHeartExp'", TextView.class);
        target.mLayoutHeartExp = Utils.findRequiredViewAsType(source, R.id.layout_heart_exp, "field 'mLayoutHeartExp'", LinearLayout.class);
        target.mLayoutHeart = Utils.findRequiredViewAsType(source, R.id.layout_heart, "field 'mLayoutHeart'", LevelLayout.class);
        target.mTvConsumeCurrent = Utils.findRequiredViewAsType(source, R.id.tv_consume_current, "field 'mTvConsumeCurrent'", TextView.class);
        target.mLayoutConsumeLevel = Utils.findRequiredViewAsType(source, R.id.layout_consume_level, "field 'mLayoutConsumeLevel'", LinearLayout.class);
        target.mTvConsumeExp = Utils.findRequiredViewAsType(source, R.id.tv_consume_exp, "field 'mTvConsumeExp'", TextView.class);
        target.mLayoutConsumeExp = Utils.findRequiredViewAsType(source, R.id.layout_consume_exp, "field 'mLayoutConsumeExp'", LinearLayout.class);
        target.mLayoutConsume = Utils.findRequiredViewAsType(source, R.id.layout_consume, "field 'mLayoutConsume'", LevelLayout.class);
        // For views that are both fields and click targets, the raw view is found first and then
        // cast for the field. The same instance is stored for listener removal.
        View view = Utils.findRequiredView(source, R.id.layout_exp, "field 'mLayoutExp' and method 'onViewClicked'");
        target.mLayoutExp = Utils.castView(view, R.id.layout_exp, "field 'mLayoutExp'", LinearLayout.class);
        layoutExpView = view;
        layoutExpView.setOnClickListener(new LayoutExpClickListener(this, target));
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
        target.mTvFamilyTitle = Utils.findRequiredViewAsType(source, R.id.tv_family_title, "field 'mTvFamilyTitle'", TextView.class);
        target.mIvVoiceAvatar = Utils.findRequiredViewAsType(source, R.id.iv_voice_avatar, "field 'mIvVoiceAvatar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_voice_play, "field 'mIvVoicePlay' and method 'onViewClicked'");
        target.mIvVoicePlay = Utils.castView(view, R.id.iv_voice_play, "field 'mIvVoicePlay'", ImageView.class);
        ivVoicePlayView = view;
        ivVoicePlayView.setOnClickListener(new VoicePlayClickListener(this, target));
        target.mTvVoiceMain = Utils.findRequiredViewAsType(source, R.id.tv_voice_main, "field 'mTvVoiceMain'", TextView.class);
        target.mTvVoiceNo = Utils.findRequiredViewAsType(source, R.id.tv_voice_no, "field 'mTvVoiceNo'", TextView.class);
        target.mTvVoiceSub1 = Utils.findRequiredViewAsType(source, R.id.tv_voice_sub1, "field 'mTvVoiceSub1'", TextView.class);
        target.mTvVoiceSub2 = Utils.findRequiredViewAsType(source, R.id.tv_voice_sub2, "field 'mTvVoiceSub2'", TextView.class);
        target.mLayoutVoiceSub = Utils.findRequiredViewAsType(source, R.id.layout_voice_sub, "field 'mLayoutVoiceSub'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_game, "field 'mLayoutGame' and method 'onViewClicked'");
        // The game section is kept as a plain View, so no type cast is needed.
        target.mLayoutGame = view;
        layoutGameView = view;
        layoutGameView.setOnClickListener(new LayoutGameClickListener(this, target));
        target.mLayoutGameAccount = Utils.findRequiredViewAsType(source, R.id.layout_game_account, "field 'mLayoutGameAccount'", LinearLayout.class);
        target.mLayoutMusic = Utils.findRequiredView(source, R.id.layout_music, "field 'mLayoutMusic'");
        target.mIvMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'mIvMusic'", ImageView.class);
        target.mTvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'mTvMusicTitle'", TextView.class);
        target.mTvMusicDes = Utils.findRequiredViewAsType(source, R.id.tv_music_des, "field 'mTvMusicDes'", TextView.class);
        // These two views exist only as click targets; they are found by id and not stored on the
        // target.
        layoutVoiceView = Utils.findRequiredView(source, R.id.layout_voice, "method 'onViewClicked'");
        layoutVoiceView.setOnClickListener(new LayoutVoiceClickListener(this, target));
        layoutMusicInfoView = Utils.findRequiredView(source, R.id.layout_music_info, "method 'onViewClicked'");
        layoutMusicInfoView.setOnClickListener(new LayoutMusicInfoClickListener(this, target));

        // Resources come from the source view's context. getDimensionPixelSize rounds to whole
        // pixels, and mDp1 feeds the ten-dp item margin used for game cards in the header view.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mColorChecking = ContextCompat.getColor(context, R.color.color_info_checking);
        target.mDp1 = resources.getDimensionPixelSize(R.dimen.dp_1);
        target.mSp8 = resources.getDimensionPixelSize(R.dimen.sp_8);
    }

    @Override
    public void unbind() {
        UserInfoDataHeaderView target = this.target;
        // Guards against a second unbind after the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the header's references to the views. The int fields for color
        // and sizes are left as they are.
        target.mUserInfoBasicView = null;
        target.mTvLevelCurrent = null;
        target.mLayoutLevelValue = null;
        target.mTvLevelValue = null;
        target.mLayoutLevelExp = null;
        target.mLayoutLevel = null;
        target.mTvHeartCurrent = null;
        target.mLayoutHeartLevel = null;
        target.mTvHeartExp = null;
        target.mLayoutHeartExp = null;
        target.mLayoutHeart = null;
        target.mTvConsumeCurrent = null;
        target.mLayoutConsumeLevel = null;
        target.mTvConsumeExp = null;
        target.mLayoutConsumeExp = null;
        target.mLayoutConsume = null;
        target.mLayoutExp = null;
        target.mTvSign = null;
        target.mTvFamilyTitle = null;
        target.mIvVoiceAvatar = null;
        target.mIvVoicePlay = null;
        target.mTvVoiceMain = null;
        target.mTvVoiceNo = null;
        target.mTvVoiceSub1 = null;
        target.mTvVoiceSub2 = null;
        target.mLayoutVoiceSub = null;
        target.mLayoutGame = null;
        target.mLayoutGameAccount = null;
        target.mLayoutMusic = null;
        target.mIvMusic = null;
        target.mTvMusicTitle = null;
        target.mTvMusicDes = null;

        // Listeners are removed before the views are dropped, so the views no longer hold listener
        // objects that reference this binding and the target.
        layoutExpView.setOnClickListener(null);
        layoutExpView = null;
        ivVoicePlayView.setOnClickListener(null);
        ivVoicePlayView = null;
        layoutGameView.setOnClickListener(null);
        layoutGameView = null;
        layoutVoiceView.setOnClickListener(null);
        layoutVoiceView = null;
        layoutMusicInfoView.setOnClickListener(null);
        layoutMusicInfoView = null;
    }
}
