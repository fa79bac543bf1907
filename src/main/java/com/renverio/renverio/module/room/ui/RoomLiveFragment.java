/*
 * Inflates the live-room layout and keeps its widgets, colours and pixel sizes in public fields
 * for code outside the class; this class assigns none of them. The click handlers act on only a
 * few ids. The preview's cancel button hides the preview, both bottom bars' magic-voice buttons
 * open the voice dialog on TRTC's shared engine, and a tap on the mic-control guide hides it.
 * Every other view passed to these handlers has no effect.
 */
package com.renverio.renverio.module.room.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;
import com.renverio.renverio.widget.EventMonitorFrameLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.tencent.trtc.TRTCCloud;

import app.shared.core.base.BaseFragment;

/**
 * A live room: its seats, chat and the bottom bar of the audience or of the room's master.
 */
public class RoomLiveFragment extends BaseFragment {

    /**
     * Public and never assigned here. The handlers below read mLayoutPreview and
     * mLayoutMicControlGuide, so those two must be set before their clicks arrive, or the handlers
     * throw a NullPointerException.
     */
    public View mThemeShade;
    public InterceptLinearLayout mLayoutRoomContent;
    public EventMonitorFrameLayout mLayoutBg;
    public ImageView mIvWeddingHeader;
    public Button mBtnPreviewSet;
    public View mLayoutPreview;
    public FrameLayout mLayoutHeader;
    public SeatGroupView mSeatGroupView;
    public View mLayoutChat;
    public RoomSingGiftView mSingGiftView;
    public RecyclerView mRvChat;
    public TextView mTvUpMicWait;
    public IndicatorView mIndicatorBottomAudienceBgm;
    public ImageView mIvBottomAudienceBgm;
    public ImageView mIvBottomAudienceMic;
    public ImageView mIvBottomAudienceMicHand;
    public ImageView mIvBottomAudienceAdmin;
    public ImageView mIvBottomMasterMore;
    public ImageView mIvBottomAudienceGift;
    public ImageView mIvBottomAudienceBigEmoji;
    public ImageView mIvBottomAudienceMagicVoice;
    public TextView mEtBottomAudienceInput;
    public LinearLayout mLayoutBottomAudienceMic;
    public LinearLayout mLayoutBottomAudience;
    public ImageView mIvBottomMasterMic;
    public IndicatorView mIndicatorBottomMasterBgm;
    public ImageView mIvBottomMasterBigEmoji;
    public ImageView mIvBottomMasterMsg;
    public ImageView mIvBottomMasterBgm;
    public ImageView mIvBottomMasterGift;
    public ImageView mIvBottomMasterMagicVoice;
    public LinearLayout mLayoutBottomMaster;
    public InterceptFrameLayout mLayoutBottom;
    public VipHeadView mIvLinkingAvatar;
    public TextView mTvLinkingTitle;
    public TextView mTvLinkingSubTitle;
    public LinearLayout mLayoutWaitLinking;
    public TextView mTvLinkWaitPos;
    public TextView mTvLinkWaitSubTitle;
    public LinearLayout mLayoutLinkWait;
    public LinearLayout mLayoutWaitLink;
    public LinearLayout mLayoutWait;
    public RoomEggsView mRoomEggsView;
    public RoomTopicView mTopicView;
    public View mLayoutMicControlGuide;
    public ImageView mIvMicControlGuide1;
    public ImageView mIvMicControlGuide2;
    public LinearLayout mLayoutFloat;
    public FrameLayout mLayoutEffects;
    public FrameLayout mLayoutLrc;
    public FrameLayout mLayoutDicePunish;
    public RoomGiftView mRoomGiftView;
    public FrameLayout mLayoutMount;

    /**
     * Colour values and pixel sizes kept for other code; nothing in this class sets or reads them.
     */
    public int mColorPrimary;
    public int mColor99;
    public int mColor067dfe;
    public int mColor007aff;
    public int mColorF8;
    public int mDp60;
    public int mDp20;
    public int mDp16;
    public int mDp8;
    public int mDp220;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment's inflateLayout turns fragment_room_live into the fragment's root view.
        return inflateLayout(inflater, container, R.layout.fragment_room_live);
    }

    /**
     * The preview's buttons and the mic wait layout. Cancel closes the preview.
     */
    public void onViewClicked(View view) {
        // Any other id, the mic wait layout included, falls through with no effect.
        if (view.getId() == R.id.btn_preview_cancel) {
            mLayoutPreview.setVisibility(View.GONE);
        }
    }

    /**
     * The audience's bottom bar. The magic-voice button opens the voice effects.
     */
    public void onAudienceClicked(View view) {
        // Both bars share showMagicVoiceDialog, so the audience and the master get the same dialog
        // on the same engine.
        if (view.getId() == R.id.iv_bottom_audience_magic_voice) {
            showMagicVoiceDialog();
        }
    }

    /**
     * The master's bottom bar. The magic-voice button opens the voice effects.
     */
    public void onMasterBarClicked(View view) {
        if (view.getId() == R.id.iv_bottom_master_magic_voice) {
            showMagicVoiceDialog();
        }
    }

    /**
     * A long click on the mic wait layout; not consumed.
     */
    public boolean onViewLongClick(View view) {
        // Returning false leaves the long press unconsumed, so the view can still deliver an
        // ordinary click when the finger lifts.
        return false;
    }

    /**
     * A tap on either guide image hides the mic-control guide.
     */
    public void onMicControlGuideClick(View view) {
        // The view argument is ignored, so either image hides the whole guide. Nothing in this
        // class shows the guide again.
        mLayoutMicControlGuide.setVisibility(View.GONE);
    }

    /**
     * Opens the voice effects on the room's audio engine.
     */
    public final void showMagicVoiceDialog() {
        // TRTCCloud.sharedInstance returns the one process-wide engine, so every dialog works on
        // that engine instead of creating its own. A new dialog is built on each call.
        new RoomMagicVoiceDialog(getContext(), TRTCCloud.sharedInstance(getContext())).show();
    }
}
