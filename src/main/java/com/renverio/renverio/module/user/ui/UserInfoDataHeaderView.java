/*
 * Fills a vertical profile header, inflated from a layout, with one user's levels, signature,
 * voice identity, game account cards and music playlist summary, and reacts to taps on those
 * sections. bindUserInfo must run first because it stores the user in userInfo, which isSelf,
 * refreshGameAccounts, refreshMusicCard and onViewClicked all read. isSelf compares that user's id
 * with the logged-in user's id; a match unlocks experience values, editing placeholders and the
 * level toggle. Voice playback goes through a MusicPlayer created on first use, which reports back
 * through the PlayerCallback methods so the play button's selected state follows the player.
 * release frees the player and the basic info view.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.soundcolor.IdentifyResult;
import com.renverio.renverio.bean.soundcolor.IdentifyVoiceBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameViewDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import com.renverio.renverio.widget.LevelLayout;
import com.renverio.renverio.R;

import app.client.core.audio.PlayerCallback;
import app.core.main.manager.AppConfigManager;
import app.core.main.ImageLoader;
import app.core.main.util.UrlHelper;

import java.util.List;

public class UserInfoDataHeaderView extends LinearLayout implements PlayerCallback {
    public UserInfoBasicView mUserInfoBasicView;

    public TextView mTvLevelCurrent;
    public LinearLayout mLayoutLevelValue;
    public TextView mTvLevelValue;
    public LinearLayout mLayoutLevelExp;
    public LevelLayout mLayoutLevel;

    public TextView mTvHeartCurrent;
    public LinearLayout mLayoutHeartLevel;
    public TextView mTvHeartExp;
    public LinearLayout mLayoutHeartExp;
    public LevelLayout mLayoutHeart;

    public TextView mTvConsumeCurrent;
    public LinearLayout mLayoutConsumeLevel;
    public TextView mTvConsumeExp;
    public LinearLayout mLayoutConsumeExp;
    public LevelLayout mLayoutConsume;

    public LinearLayout mLayoutExp;
    public TextView mTvSign;
    public TextView mTvFamilyTitle;

    public ImageView mIvVoiceAvatar;
    public ImageView mIvVoicePlay;
    public TextView mTvVoiceMain;
    public TextView mTvVoiceNo;
    public TextView mTvVoiceSub1;
    public TextView mTvVoiceSub2;
    public LinearLayout mLayoutVoiceSub;

    public View mLayoutGame;
    public LinearLayout mLayoutGameAccount;

    public View mLayoutMusic;
    public ImageView mIvMusic;
    public TextView mTvMusicTitle;
    public TextView mTvMusicDes;

    /**
     * Set from resources when the view is bound. mDp1 is the pixel size of one dp unit and scales
     * the item margins.
     */
    public int mColorChecking, mDp1, mSp8;

    /**
     * readOnly blocks the voice-identify shortcut. expanded records whether the level section
     * currently shows experience bars instead of level values.
     */
    public boolean readOnly, expanded;

    public OtherUserInfo userInfo;

    /**
     * Created on the first play tap and then reused, so it stays null until then.
     */
    public MusicPlayer musicPlayer;

    public UserInfoDataHeaderView(Context context) {
        this(context, null);
    }

    public UserInfoDataHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is attached to this view itself and only then bound, so all view fields and
     * dimension values are filled once the constructor returns.
     */
    public UserInfoDataHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_data_header, this, true);
        ButterKnife.bind(this);
    }

    public void bindUserInfo(OtherUserInfo userInfo, boolean readOnly) {
        this.userInfo = userInfo;
        this.readOnly = readOnly;
        // The experience values below come from this logged-in user record, not from the viewed
        // profile, which is why they are shown only for self.
        UserInfoBean selfInfo = AppConfigManager.getInstance().getUserInfo();

        mUserInfoBasicView.setUserInfo(userInfo);
        mUserInfoBasicView.setReadOnly(readOnly);
        mUserInfoBasicView.bindTitle(userInfo.getTitle());

        mTvLevelCurrent.setText(String.valueOf(userInfo.getLevel()));
        mTvConsumeCurrent.setText(String.valueOf(userInfo.getConsumeLevel()));
        mTvHeartCurrent.setText(String.valueOf(userInfo.getHeartLevel()));

        // Exact experience values are only shown on the user's own profile
        if (isSelf()) {
            mTvLevelValue.setText(String.valueOf(selfInfo.getExp()));
            mTvConsumeExp.setText(String.valueOf(selfInfo.getConsumeValue()));
            mTvHeartExp.setText(String.valueOf(selfInfo.getHeartValue()));
        }

        mTvSign.setText(userInfo.getTextSign());
        // The family title shows only when the user has at least one group; a null list counts as
        // none.
        mTvFamilyTitle.setVisibility(userInfo.getGroups() != null
                && userInfo.getGroups().size() > 0 ? VISIBLE : GONE);

        IdentifyResult voiceData = userInfo.getVoiceData();
        // Without voice data the avatar falls back to a local image. The play button is hidden but
        // keeps its space, and the no-voice label replaces the alternate voices.
        if (voiceData == null) {
            ImageLoader.load(getContext(), R.mipmap.ic_user_info_voice_identify_no, mIvVoiceAvatar);
            mIvVoicePlay.setVisibility(INVISIBLE);
            mTvVoiceMain.setText("声秘人");
            mTvVoiceNo.setVisibility(VISIBLE);
            mLayoutVoiceSub.setVisibility(GONE);
        } else {
            ImageLoader.load(getContext(), UrlHelper.getVoiceAvatarUrl(voiceData.getMainVoice().get_id()), mIvVoiceAvatar);
            mIvVoicePlay.setVisibility(VISIBLE);
            mTvVoiceMain.setText(voiceData.getMainVoice().getName());
            mTvVoiceNo.setVisibility(GONE);

            List<IdentifyVoiceBean> alternateVoices = voiceData.getSubVoices();
            // Both alternate names are cleared first so a rebind with fewer sub voices does not
            // keep names from the previous user. With one sub voice the second slot stays empty.
            mTvVoiceSub1.setText("");
            mTvVoiceSub2.setText("");
            if (alternateVoices != null && alternateVoices.size() > 0) {
                mTvVoiceSub1.setText(alternateVoices.get(0).getName());
            }
            if (alternateVoices != null && alternateVoices.size() > 1) {
                mTvVoiceSub2.setText(alternateVoices.get(1).getName());
            }
            mLayoutVoiceSub.setVisibility(VISIBLE);
        }

        // Both refreshes rely on userInfo having been stored above and on isSelf reading it.
        refreshGameAccounts();
        refreshMusicCard();
    }

    @Override
    public void onPlayStart(String id) {
        mIvVoicePlay.setSelected(true);
    }

    @Override
    public void onPlayPause(String id) {
        mIvVoicePlay.setSelected(false);
    }

    @Override
    public void onStop(String id) {
        mIvVoicePlay.setSelected(false);
    }

    @Override
    public void onPlayEnd(String id) {
        mIvVoicePlay.setSelected(false);
    }

    @Override
    public void onPlayProgress(String id, long progress) {

    }

    /**
     * Either part may be absent; the player exists only after a play tap.
     */
    public void release() {
        if (musicPlayer != null) {
            musicPlayer.release();
        }

        if (mUserInfoBasicView != null) {
            mUserInfoBasicView.release();
        }
    }

    /**
     * Returns a fresh params object for each child. The right margin is ten dp, so it is 30 px
     * when dp_1 resolves to 3 px.
     */
    public final ViewGroup.MarginLayoutParams createItemParams() {
        ViewGroup.MarginLayoutParams itemParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.rightMargin = 10 * mDp1;
        return itemParams;
    }

    public final void refreshGameAccounts() {
        // Clearing first lets this run again after the cards change without stacking duplicate
        // views.
        mLayoutGameAccount.removeAllViews();
        boolean self = isSelf();
        List<UserInfoGameCardBean> gameCards = userInfo.getGameCards();
        if (gameCards != null && !gameCards.isEmpty()) {
            mLayoutGame.setVisibility(VISIBLE);
            for (UserInfoGameCardBean item : gameCards) {
                UserInfoGameAccountView gameAccount = new UserInfoGameAccountView(getContext());
                gameAccount.bindData(item, self);
                // The action depends on self, captured at refresh time. The owner edits the tapped
                // card within the full list, while a visitor opens a read-only view of all cards
                // with the owner's nickname.
                gameAccount.setOnClickListener(v -> {
                    if (self) {
                        new UserInfoGameUpdateDialog(getContext()).setData(gameCards, item).show();
                    } else {
                        new UserInfoGameViewDialog(getContext()).setData(userInfo.getNickname(),
                                userInfo.getGameCards()).show();
                    }
                });
                mLayoutGameAccount.addView(gameAccount, createItemParams());
            }

            // The owner can add cards until three are shown
            if (self && gameCards.size() < 3) {
                // With two cards this adds one add tile after them; with three or more no tile is
                // added.
                UserInfoGameAccountAddView gameAccountAdd = new UserInfoGameAccountAddView(getContext());
                gameAccountAdd.setOnClickListener(v -> new UserInfoGameUpdateDialog(getContext()).setData(gameCards, null).show());
                mLayoutGameAccount.addView(gameAccountAdd, createItemParams());
            }
        } else if (self) {
            // An owner with no cards gets one empty card, bound with null, that opens the update
            // dialog without data. A visitor with no cards sees the section hidden.
            UserInfoGameAccountView gameAccount = new UserInfoGameAccountView(getContext());
            gameAccount.bindData(null, true);
            gameAccount.setOnClickListener(v -> new UserInfoGameUpdateDialog(getContext()).show());
            mLayoutGameAccount.addView(gameAccount, createItemParams());
            mLayoutGame.setVisibility(VISIBLE);
        } else {
            mLayoutGame.setVisibility(GONE);
        }
    }

    public final void refreshMusicCard() {
        boolean self = isSelf();
        // The number comes from getSongCardsCount, but the titles come from getSongCards. For a
        // count of 2 with titles A and B the text becomes 2个歌单丨「A」 「B」 with a trailing space.
        if (userInfo.getSongCardsCount() > 0) {
            mLayoutMusic.setVisibility(VISIBLE);
            mIvMusic.setSelected(false);
            mTvMusicTitle.setEnabled(true);
            mTvMusicDes.setEnabled(true);
            mTvMusicTitle.setText("我擅长的音乐歌单");

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(userInfo.getSongCardsCount()).append("个歌单丨");
            for (UserInfoMusicBean item : userInfo.getSongCards()) {
                stringBuilder.append("「").append(item.getTitle()).append("」 ");
            }
            mTvMusicDes.setText(stringBuilder.toString());
        } else if (self) {
            // The owner's empty state keeps the section visible as a prompt, marked by a selected
            // icon and disabled texts.
            mLayoutMusic.setVisibility(VISIBLE);
            mIvMusic.setSelected(true);
            mTvMusicTitle.setEnabled(false);
            mTvMusicDes.setEnabled(false);
            mTvMusicTitle.setText(R.string.layout_user_info_data_header_create_a_playlist);
            mTvMusicDes.setText(R.string.layout_user_info_data_header_11);
        } else {
            mLayoutMusic.setVisibility(GONE);
        }
    }

    /**
     * Handles taps on the exp, voice play, voice and music info areas by view id. Any other id
     * falls to the default branch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_exp:
                if (!isSelf()) {
                    return;
                }

                // Toggle between level values and experience bars
                if (!expanded) {
                    mLayoutLevelValue.setVisibility(INVISIBLE);
                    mLayoutLevelExp.setVisibility(VISIBLE);
                    // Only expanding plays the bar animations; collapsing just switches visibility
                    // back and clears the expanded state on each LevelLayout.
                    mLayoutLevel.setExpanded(true).playAnimation();

                    mLayoutHeartLevel.setVisibility(INVISIBLE);
                    mLayoutHeartExp.setVisibility(VISIBLE);
                    mLayoutHeart.setExpanded(true).playAnimation();

                    mLayoutConsumeLevel.setVisibility(INVISIBLE);
                    mLayoutConsumeExp.setVisibility(VISIBLE);
                    mLayoutConsume.setExpanded(true).playAnimation();
                } else {
                    mLayoutLevelValue.setVisibility(VISIBLE);
                    mLayoutLevelExp.setVisibility(INVISIBLE);
                    mLayoutLevel.setExpanded(false);

                    mLayoutHeartLevel.setVisibility(VISIBLE);
                    mLayoutHeartExp.setVisibility(INVISIBLE);
                    mLayoutHeart.setExpanded(false);

                    mLayoutConsumeLevel.setVisibility(VISIBLE);
                    mLayoutConsumeExp.setVisibility(INVISIBLE);
                    mLayoutConsume.setExpanded(false);
                }
                // The flag flips after both branches, so each tap alternates between the two
                // states.
                expanded = !expanded;
                break;
            case R.id.iv_voice_play:
                if (userInfo != null) {
                    // The button's selected state stands in for whether audio is playing. A
                    // selected button stops the player; otherwise the button is selected, the
                    // player is created if needed, and then the voice file URL plays.
                    if (mIvVoicePlay.isSelected()) {
                        musicPlayer.stop();
                        mIvVoicePlay.setSelected(false);
                    } else {
                        mIvVoicePlay.setSelected(true);
                        initMusicPlayer();
                        musicPlayer.play(UrlHelper.getVoiceFileUrl(userInfo.getVoiceData().getFileName()));
                    }
                }
                break;
            case R.id.layout_voice:
                // Leads to voice identification only when editing is allowed and the user has no
                // voice result yet.
                if (!readOnly && userInfo != null && userInfo.getVoiceData() == null) {
                    ARouter.getInstance().build("/soundcolor/identify").navigation();
                }
                break;
            case R.id.layout_music_info:
                if (userInfo != null) {
                    new UserInfoMusicDialog(getContext()).setUser(userInfo.get_id(),
                            userInfo.getNickname()).show();
                }
                break;
            default:
                break;
        }
    }

    // Whether the shown profile belongs to the logged-in user
    public final boolean isSelf() {
        // Returns false while no user is bound. Ids are compared with TextUtils.equals, so two
        // null ids count as equal.
        return userInfo != null && TextUtils.equals(userInfo.get_id(),
                AppConfigManager.getInstance().getUserInfo().get_id());
    }

    public final void initMusicPlayer() {
        // Registering this view as the callback on creation lets the play callbacks update the
        // play button.
        if (musicPlayer == null) {
            musicPlayer = new MusicPlayer(getContext());
            musicPlayer.setPlayerCallback(this);
        }
    }
}
