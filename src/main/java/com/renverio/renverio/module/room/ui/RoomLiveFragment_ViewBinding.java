/*
 * Wires a RoomLiveFragment to its inflated layout. The constructor looks up every required child
 * view of source by resource id, stores each one in a fragment field, attaches click and
 * long-click listener objects to the interactive ones, and reads colour and pixel-size resources
 * into fragment fields. Each view that gets a listener is also kept in a public field of this
 * binding, because unbind needs it later to detach that listener. unbind reverses the wiring once:
 * it drops the fragment reference, nulls every view field on the fragment, then removes the
 * listeners and clears the binding's own view fields.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.widget.EventMonitorFrameLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.main.module.room.live.binding.AudienceBgmLayoutClickListener;
import app.main.module.room.live.binding.AudienceBigEmojiClickListener;
import app.main.module.room.live.binding.AudienceGiftClickListener;
import app.main.module.room.live.binding.AudienceInputClickListener;
import app.main.module.room.live.binding.AudienceMagicVoiceClickListener;
import app.main.module.room.live.binding.AudienceMicClickListener;
import app.main.module.room.live.binding.AudienceMicHandClickListener;
import app.main.module.room.live.binding.AudienceMoreClickListener;
import app.main.module.room.live.binding.MasterBgmLayoutClickListener;
import app.main.module.room.live.binding.MasterBigEmojiClickListener;
import app.main.module.room.live.binding.MasterGiftClickListener;
import app.main.module.room.live.binding.MasterMagicVoiceClickListener;
import app.main.module.room.live.binding.MasterMicClickListener;
import app.main.module.room.live.binding.MasterMoreClickListener;
import app.main.module.room.live.binding.MasterMsgClickListener;
import app.main.module.room.live.binding.MicControlGuide1ClickListener;
import app.main.module.room.live.binding.MicControlGuide2ClickListener;
import app.main.module.room.live.binding.PreviewCancelClickListener;
import app.main.module.room.live.binding.PreviewSetClickListener;
import app.main.module.room.live.binding.WaitLayoutClickListener;
import app.main.module.room.live.binding.WaitLayoutLongClickListener;

/**
 * Unbinder gives callers one unbind method that undoes everything the constructor set up. Each
 * instance is single-use, because unbind throws on a second call.
 */
public class RoomLiveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is non-null from construction until unbind sets it to
   * null, and that null is how unbind detects a repeated call.
   */
  public RoomLiveFragment target;

  /**
   * Each viewXxx field below holds one view that got a listener in the constructor. They exist so
   * unbind can pass null to that view's listener setter, and unbind nulls them afterwards.
   */
  public View viewBtnPreviewSet;

  public View viewIvBottomAudienceMic;

  public View viewIvBottomAudienceMicHand;

  public View viewIvBottomAudienceMore;

  public View viewIvBottomMasterMore;

  public View viewIvBottomAudienceGift;

  public View viewIvBottomAudienceBigEmoji;

  public View viewIvBottomAudienceMagicVoice;

  public View viewEtBottomAudienceInput;

  public View viewIvBottomMasterMic;

  public View viewIvBottomMasterBigEmoji;

  public View viewIvBottomMasterMsg;

  public View viewIvBottomMasterGift;

  public View viewIvBottomMasterMagicVoice;

  public View viewLayoutWait;

  public View viewIvMicControlGuide1;

  public View viewIvMicControlGuide2;

  public View viewBtnPreviewCancel;

  public View viewLayoutBottomMasterBgm;

  public View viewLayoutBottomAudienceBgm;

  /**
   * source is the root of the inflated layout, and every lookup searches below it. A layout
   * missing any of these ids makes the constructor throw partway through, leaving the fragment
   * with only the fields assigned before that point.
   */
  public RoomLiveFragment_ViewBinding(final RoomLiveFragment target, View source) {
    this.target = target;
    // Reused for each interactive view. It holds the untyped lookup result long enough to cast it,
    // keep it in a binding field and attach its listener.
    View view;

    // Butter Knife's findRequiredView throws IllegalStateException when the id is absent under
    // source. The quoted text only goes into that message, naming the field being bound.
    target.mThemeShade = Utils.findRequiredView(source, R.id.view_theme_shade, "field 'mThemeShade'");
    // findRequiredViewAsType combines the lookup with a checked cast. A layout element of a class
    // other than InterceptLinearLayout therefore raises IllegalStateException here, not a
    // ClassCastException later in the fragment.
    target.mLayoutRoomContent = Utils.findRequiredViewAsType(source, R.id.layout_room_parent, "field 'mLayoutRoomContent'", InterceptLinearLayout.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", EventMonitorFrameLayout.class);
    target.mIvWeddingHeader = Utils.findRequiredViewAsType(source, R.id.iv_wedding_header, "field 'mIvWeddingHeader'", ImageView.class);
    // For views that also get a listener, lookup and cast are split. The lookup's message names
    // both the field and the handler method, while castView's message names only the field.
    view = Utils.findRequiredView(source, R.id.btn_preview_set, "field 'mBtnPreviewSet' and method 'onViewClicked'");
    target.mBtnPreviewSet = Utils.castView(view, R.id.btn_preview_set, "field 'mBtnPreviewSet'", Button.class);
    viewBtnPreviewSet = view;
    // The listener is built with this binding and the fragment and is the only click handling
    // attached to this button. unbind finds the button again through viewBtnPreviewSet to remove
    // it.
    view.setOnClickListener(new PreviewSetClickListener(this, target));
    target.mLayoutPreview = Utils.findRequiredView(source, R.id.layout_preview, "field 'mLayoutPreview'");
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", FrameLayout.class);
    target.mSeatGroupView = Utils.findRequiredViewAsType(source, R.id.seat_group_view, "field 'mSeatGroupView'", SeatGroupView.class);
    target.mLayoutChat = Utils.findRequiredView(source, R.id.layout_chat, "field 'mLayoutChat'");
    target.mSingGiftView = Utils.findRequiredViewAsType(source, R.id.view_sing_gift, "field 'mSingGiftView'", RoomSingGiftView.class);
    target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
    target.mTvUpMicWait = Utils.findRequiredViewAsType(source, R.id.tv_up_mic_wait, "field 'mTvUpMicWait'", TextView.class);
    target.mIndicatorBottomAudienceBgm = Utils.findRequiredViewAsType(source, R.id.indicator_bottom_audience_bgm, "field 'mIndicatorBottomAudienceBgm'", IndicatorView.class);
    target.mIvBottomAudienceBgm = Utils.findRequiredViewAsType(source, R.id.iv_bottom_audience_bgm, "field 'mIvBottomAudienceBgm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_mic, "field 'mIvBottomAudienceMic' and method 'onAudienceClicked'");
    target.mIvBottomAudienceMic = Utils.castView(view, R.id.iv_bottom_audience_mic, "field 'mIvBottomAudienceMic'", ImageView.class);
    viewIvBottomAudienceMic = view;
    view.setOnClickListener(new AudienceMicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_mic_hand, "field 'mIvBottomAudienceMicHand' and method 'onAudienceClicked'");
    target.mIvBottomAudienceMicHand = Utils.castView(view, R.id.iv_bottom_audience_mic_hand, "field 'mIvBottomAudienceMicHand'", ImageView.class);
    viewIvBottomAudienceMicHand = view;
    view.setOnClickListener(new AudienceMicHandClickListener(this, target));
    // The id iv_bottom_audience_more fills the fragment field mIvBottomAudienceAdmin but the
    // binding field viewIvBottomAudienceMore, so a search by one of these names will not turn up
    // the other.
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_more, "field 'mIvBottomAudienceAdmin' and method 'onAudienceClicked'");
    target.mIvBottomAudienceAdmin = Utils.castView(view, R.id.iv_bottom_audience_more, "field 'mIvBottomAudienceAdmin'", ImageView.class);
    viewIvBottomAudienceMore = view;
    view.setOnClickListener(new AudienceMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_more, "field 'mIvBottomMasterMore' and method 'onMasterBarClicked'");
    target.mIvBottomMasterMore = Utils.castView(view, R.id.iv_bottom_master_more, "field 'mIvBottomMasterMore'", ImageView.class);
    viewIvBottomMasterMore = view;
    view.setOnClickListener(new MasterMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_gift, "field 'mIvBottomAudienceGift' and method 'onAudienceClicked'");
    target.mIvBottomAudienceGift = Utils.castView(view, R.id.iv_bottom_audience_gift, "field 'mIvBottomAudienceGift'", ImageView.class);
    viewIvBottomAudienceGift = view;
    view.setOnClickListener(new AudienceGiftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_big_emoji, "field 'mIvBottomAudienceBigEmoji' and method 'onAudienceClicked'");
    target.mIvBottomAudienceBigEmoji = Utils.castView(view, R.id.iv_bottom_audience_big_emoji, "field 'mIvBottomAudienceBigEmoji'", ImageView.class);
    viewIvBottomAudienceBigEmoji = view;
    view.setOnClickListener(new AudienceBigEmojiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_audience_magic_voice, "field 'mIvBottomAudienceMagicVoice' and method 'onAudienceClicked'");
    target.mIvBottomAudienceMagicVoice = Utils.castView(view, R.id.iv_bottom_audience_magic_voice, "field 'mIvBottomAudienceMagicVoice'", ImageView.class);
    viewIvBottomAudienceMagicVoice = view;
    view.setOnClickListener(new AudienceMagicVoiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_bottom_audience_input, "field 'mEtBottomAudienceInput' and method 'onAudienceClicked'");
    // The view is checked only against TextView, so any TextView subclass at this id passes the
    // cast.
    target.mEtBottomAudienceInput = Utils.castView(view, R.id.et_bottom_audience_input, "field 'mEtBottomAudienceInput'", TextView.class);
    viewEtBottomAudienceInput = view;
    view.setOnClickListener(new AudienceInputClickListener(this, target));
    target.mLayoutBottomAudienceMic = Utils.findRequiredViewAsType(source, R.id.layout_bottom_audience_mic, "field 'mLayoutBottomAudienceMic'", LinearLayout.class);
    target.mLayoutBottomAudience = Utils.findRequiredViewAsType(source, R.id.layout_bottom_audience, "field 'mLayoutBottomAudience'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_mic, "field 'mIvBottomMasterMic' and method 'onMasterBarClicked'");
    target.mIvBottomMasterMic = Utils.castView(view, R.id.iv_bottom_master_mic, "field 'mIvBottomMasterMic'", ImageView.class);
    viewIvBottomMasterMic = view;
    view.setOnClickListener(new MasterMicClickListener(this, target));
    target.mIndicatorBottomMasterBgm = Utils.findRequiredViewAsType(source, R.id.indicator_bottom_master_bgm, "field 'mIndicatorBottomMasterBgm'", IndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_big_emoji, "field 'mIvBottomMasterBigEmoji' and method 'onMasterBarClicked'");
    target.mIvBottomMasterBigEmoji = Utils.castView(view, R.id.iv_bottom_master_big_emoji, "field 'mIvBottomMasterBigEmoji'", ImageView.class);
    viewIvBottomMasterBigEmoji = view;
    view.setOnClickListener(new MasterBigEmojiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_msg, "field 'mIvBottomMasterMsg' and method 'onMasterBarClicked'");
    target.mIvBottomMasterMsg = Utils.castView(view, R.id.iv_bottom_master_msg, "field 'mIvBottomMasterMsg'", ImageView.class);
    viewIvBottomMasterMsg = view;
    view.setOnClickListener(new MasterMsgClickListener(this, target));
    // Bound without a listener, unlike its neighbours. The only MasterBgm listener is attached to
    // layout_bottom_master_bgm near the end of the constructor.
    target.mIvBottomMasterBgm = Utils.findRequiredViewAsType(source, R.id.iv_bottom_master_bgm, "field 'mIvBottomMasterBgm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_gift, "field 'mIvBottomMasterGift' and method 'onMasterBarClicked'");
    target.mIvBottomMasterGift = Utils.castView(view, R.id.iv_bottom_master_gift, "field 'mIvBottomMasterGift'", ImageView.class);
    viewIvBottomMasterGift = view;
    view.setOnClickListener(new MasterGiftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_master_magic_voice, "field 'mIvBottomMasterMagicVoice' and method 'onMasterBarClicked'");
    target.mIvBottomMasterMagicVoice = Utils.castView(view, R.id.iv_bottom_master_magic_voice, "field 'mIvBottomMasterMagicVoice'", ImageView.class);
    viewIvBottomMasterMagicVoice = view;
    view.setOnClickListener(new MasterMagicVoiceClickListener(this, target));
    target.mLayoutBottomMaster = Utils.findRequiredViewAsType(source, R.id.layout_bottom_master, "field 'mLayoutBottomMaster'", LinearLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", InterceptFrameLayout.class);
    target.mIvLinkingAvatar = Utils.findRequiredViewAsType(source, R.id.iv_linking_avatar, "field 'mIvLinkingAvatar'", VipHeadView.class);
    target.mTvLinkingTitle = Utils.findRequiredViewAsType(source, R.id.tv_linking_title, "field 'mTvLinkingTitle'", TextView.class);
    target.mTvLinkingSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_linking_sub_title, "field 'mTvLinkingSubTitle'", TextView.class);
    target.mLayoutWaitLinking = Utils.findRequiredViewAsType(source, R.id.layout_wait_linking, "field 'mLayoutWaitLinking'", LinearLayout.class);
    target.mTvLinkWaitPos = Utils.findRequiredViewAsType(source, R.id.tv_link_wait_pos, "field 'mTvLinkWaitPos'", TextView.class);
    target.mTvLinkWaitSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_wait_sub_title, "field 'mTvLinkWaitSubTitle'", TextView.class);
    target.mLayoutLinkWait = Utils.findRequiredViewAsType(source, R.id.layout_link_wait, "field 'mLayoutLinkWait'", LinearLayout.class);
    target.mLayoutWaitLink = Utils.findRequiredViewAsType(source, R.id.layout_wait_link, "field 'mLayoutWaitLink'", LinearLayout.class);
    // layout_wait is the only view given two listeners, one for click and one for long click. Both
    // stay reachable through viewLayoutWait so unbind can clear both.
    view = Utils.findRequiredView(source, R.id.layout_wait, "field 'mLayoutWait', method 'onViewClicked', and method 'onViewLongClick'");
    target.mLayoutWait = Utils.castView(view, R.id.layout_wait, "field 'mLayoutWait'", LinearLayout.class);
    viewLayoutWait = view;
    view.setOnClickListener(new WaitLayoutClickListener(this, target));
    view.setOnLongClickListener(new WaitLayoutLongClickListener(this, target));
    // Plain lookups like this one keep no binding field, because there is no listener that unbind
    // would have to remove.
    target.mRoomEggsView = Utils.findRequiredViewAsType(source, R.id.roomEggsView, "field 'mRoomEggsView'", RoomEggsView.class);
    target.mTopicView = Utils.findRequiredViewAsType(source, R.id.topic_view, "field 'mTopicView'", RoomTopicView.class);
    target.mLayoutMicControlGuide = Utils.findRequiredView(source, R.id.layout_mic_control_guide, "field 'mLayoutMicControlGuide'");
    view = Utils.findRequiredView(source, R.id.iv_mic_control_guide_1, "field 'mIvMicControlGuide1' and method 'onMicControlGuideClick'");
    target.mIvMicControlGuide1 = Utils.castView(view, R.id.iv_mic_control_guide_1, "field 'mIvMicControlGuide1'", ImageView.class);
    viewIvMicControlGuide1 = view;
    view.setOnClickListener(new MicControlGuide1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_mic_control_guide_2, "field 'mIvMicControlGuide2' and method 'onMicControlGuideClick'");
    target.mIvMicControlGuide2 = Utils.castView(view, R.id.iv_mic_control_guide_2, "field 'mIvMicControlGuide2'", ImageView.class);
    viewIvMicControlGuide2 = view;
    view.setOnClickListener(new MicControlGuide2ClickListener(this, target));
    target.mLayoutFloat = Utils.findRequiredViewAsType(source, R.id.layout_float, "field 'mLayoutFloat'", LinearLayout.class);
    target.mLayoutEffects = Utils.findRequiredViewAsType(source, R.id.layout_effects, "field 'mLayoutEffects'", FrameLayout.class);
    target.mLayoutLrc = Utils.findRequiredViewAsType(source, R.id.layout_lrc, "field 'mLayoutLrc'", FrameLayout.class);
    target.mLayoutDicePunish = Utils.findRequiredViewAsType(source, R.id.layout_dice_punish, "field 'mLayoutDicePunish'", FrameLayout.class);
    target.mRoomGiftView = Utils.findRequiredViewAsType(source, R.id.room_gift_view, "field 'mRoomGiftView'", RoomGiftView.class);
    target.mLayoutMount = Utils.findRequiredViewAsType(source, R.id.layout_mount, "field 'mLayoutMount'", FrameLayout.class);
    // These last three views get listeners but no fragment field. The binding fields are the only
    // references this class keeps to them, and the fragment cannot reach them through it.
    view = Utils.findRequiredView(source, R.id.btn_preview_cancel, "method 'onViewClicked'");
    viewBtnPreviewCancel = view;
    view.setOnClickListener(new PreviewCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_bottom_master_bgm, "method 'onMasterBarClicked'");
    viewLayoutBottomMasterBgm = view;
    view.setOnClickListener(new MasterBgmLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_bottom_audience_bgm, "method 'onAudienceClicked'");
    viewLayoutBottomAudienceBgm = view;
    view.setOnClickListener(new AudienceBgmLayoutClickListener(this, target));

    // Resources come from the context of source, so the values follow that context's configuration
    // and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a resolved colour int rather than a resource id, so these
    // values can be passed directly to colour setters.
    target.mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.mColor99 = ContextCompat.getColor(context, R.color.color_99);
    target.mColor067dfe = ContextCompat.getColor(context, R.color.color_067dfe);
    target.mColor007aff = ContextCompat.getColor(context, R.color.color_007aff);
    target.mColorF8 = ContextCompat.getColor(context, R.color.color_f8);
    // getDimensionPixelSize converts to whole pixels for the current density, rounding and keeping
    // any non-zero size at least one pixel. For example, a 10dp resource on a density-2.0 screen
    // yields 20.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
    target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
    target.mDp8 = res.getDimensionPixelSize(R.dimen.dp_8);
    // These colour and size ints are primitives that unbind never touches, so they keep their
    // values after the views are released.
    target.mDp220 = res.getDimensionPixelSize(R.dimen.dp_220);
  }

  /**
   * Releases what the constructor bound in three stages: drop this binding's hold on the fragment,
   * null the fragment's view fields, then detach listeners and forget the listener views. A second
   * call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local first because the field is cleared before the fragment's view fields are
    // nulled.
    RoomLiveFragment target = this.target;
    // A null target means unbind already ran, since the constructor always assigns target and only
    // unbind sets it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so any later call fails at the check above.
    this.target = null;

    // Nulling these releases the fragment's references to the old view tree. Fragment code that
    // reads them afterwards gets null, so such code has to run between construction and unbind.
    target.mThemeShade = null;
    target.mLayoutRoomContent = null;
    target.mLayoutBg = null;
    target.mIvWeddingHeader = null;
    target.mBtnPreviewSet = null;
    target.mLayoutPreview = null;
    target.mLayoutHeader = null;
    target.mSeatGroupView = null;
    target.mLayoutChat = null;
    target.mSingGiftView = null;
    target.mRvChat = null;
    target.mTvUpMicWait = null;
    target.mIndicatorBottomAudienceBgm = null;
    target.mIvBottomAudienceBgm = null;
    target.mIvBottomAudienceMic = null;
    target.mIvBottomAudienceMicHand = null;
    target.mIvBottomAudienceAdmin = null;
    target.mIvBottomMasterMore = null;
    target.mIvBottomAudienceGift = null;
    target.mIvBottomAudienceBigEmoji = null;
    target.mIvBottomAudienceMagicVoice = null;
    target.mEtBottomAudienceInput = null;
    target.mLayoutBottomAudienceMic = null;
    target.mLayoutBottomAudience = null;
    target.mIvBottomMasterMic = null;
    target.mIndicatorBottomMasterBgm = null;
    target.mIvBottomMasterBigEmoji = null;
    target.mIvBottomMasterMsg = null;
    target.mIvBottomMasterBgm = null;
    target.mIvBottomMasterGift = null;
    target.mIvBottomMasterMagicVoice = null;
    target.mLayoutBottomMaster = null;
    target.mLayoutBottom = null;
    target.mIvLinkingAvatar = null;
    target.mTvLinkingTitle = null;
    target.mTvLinkingSubTitle = null;
    target.mLayoutWaitLinking = null;
    target.mTvLinkWaitPos = null;
    target.mTvLinkWaitSubTitle = null;
    target.mLayoutLinkWait = null;
    target.mLayoutWaitLink = null;
    target.mLayoutWait = null;
    target.mRoomEggsView = null;
    target.mTopicView = null;
    target.mLayoutMicControlGuide = null;
    target.mIvMicControlGuide1 = null;
    target.mIvMicControlGuide2 = null;
    target.mLayoutFloat = null;
    target.mLayoutEffects = null;
    target.mLayoutLrc = null;
    target.mLayoutDicePunish = null;
    target.mRoomGiftView = null;
    // Only view fields are reset. The colour and dimension ints set at the end of the constructor
    // keep their values.
    target.mLayoutMount = null;

    // Each listener view has its click listener removed before the binding forgets it. The
    // listeners were built with this binding and the fragment, so leaving them attached would keep
    // both referenced from the views.
    viewBtnPreviewSet.setOnClickListener(null);
    viewBtnPreviewSet = null;
    viewIvBottomAudienceMic.setOnClickListener(null);
    viewIvBottomAudienceMic = null;
    viewIvBottomAudienceMicHand.setOnClickListener(null);
    viewIvBottomAudienceMicHand = null;
    viewIvBottomAudienceMore.setOnClickListener(null);
    viewIvBottomAudienceMore = null;
    viewIvBottomMasterMore.setOnClickListener(null);
    viewIvBottomMasterMore = null;
    viewIvBottomAudienceGift.setOnClickListener(null);
    viewIvBottomAudienceGift = null;
    viewIvBottomAudienceBigEmoji.setOnClickListener(null);
    viewIvBottomAudienceBigEmoji = null;
    viewIvBottomAudienceMagicVoice.setOnClickListener(null);
    viewIvBottomAudienceMagicVoice = null;
    viewEtBottomAudienceInput.setOnClickListener(null);
    viewEtBottomAudienceInput = null;
    viewIvBottomMasterMic.setOnClickListener(null);
    viewIvBottomMasterMic = null;
    viewIvBottomMasterBigEmoji.setOnClickListener(null);
    viewIvBottomMasterBigEmoji = null;
    viewIvBottomMasterMsg.setOnClickListener(null);
    viewIvBottomMasterMsg = null;
    viewIvBottomMasterGift.setOnClickListener(null);
    viewIvBottomMasterGift = null;
    viewIvBottomMasterMagicVoice.setOnClickListener(null);
    viewIvBottomMasterMagicVoice = null;
    // layout_wait also received a long-click listener, so both setters are called with null before
    // the field is cleared.
    viewLayoutWait.setOnClickListener(null);
    viewLayoutWait.setOnLongClickListener(null);
    viewLayoutWait = null;
    viewIvMicControlGuide1.setOnClickListener(null);
    viewIvMicControlGuide1 = null;
    viewIvMicControlGuide2.setOnClickListener(null);
    viewIvMicControlGuide2 = null;
    // The three listener-only views are cleared last, in the same order they were bound. They have
    // no fragment field to null above.
    viewBtnPreviewCancel.setOnClickListener(null);
    viewBtnPreviewCancel = null;
    viewLayoutBottomMasterBgm.setOnClickListener(null);
    viewLayoutBottomMasterBgm = null;
    viewLayoutBottomAudienceBgm.setOnClickListener(null);
    viewLayoutBottomAudienceBgm = null;
  }
}
