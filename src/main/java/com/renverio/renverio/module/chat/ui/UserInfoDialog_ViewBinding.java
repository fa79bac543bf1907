/*
 * Connects UserInfoDialog to its inflated layout. The constructor finds each view by id in source,
 * casts it to the dialog field's type and assigns it, and gives eight of the views a click
 * listener built from this binding and the dialog. Those eight views are also kept in this class's
 * own fields, including four that the dialog has no field for, so unbind can detach them. unbind
 * clears the dialog's view fields and the listeners, and a second call throws.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.SquareImageView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.core.common.module.chat.ui.TvSjIdClickListener;
import app.core.common.module.chat.ui.BtnFollowClickListener;
import app.core.common.module.chat.ui.IvAvatarClickListener;
import app.core.common.module.chat.ui.LayoutMusicClickListener;
import app.core.common.module.chat.ui.LayoutTrendClickListener;
import app.core.common.module.chat.ui.BtnGiveGiftClickListener;
import app.core.common.module.chat.ui.BtnAitClickListener;
import app.core.common.module.chat.ui.IvReportClickListener;

public class UserInfoDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind throw.
   */
  public UserInfoDialog target;

  /**
   * These eight fields exist only so unbind can remove the listeners.
   */
  public View tvSjIdView;
  public View btnFollowView;
  public View ivAvatarView;
  public View layoutMusicInfoView;
  public View layoutTrendView;
  public View btnGiveGiftView;
  public View btnAitView;
  public View ivReportView;

  /**
   * Fills every view field the dialog reads. The photo fields must be set before setupViews
   * collects them.
   */
  public UserInfoDialog_ViewBinding(final UserInfoDialog target, View source) {
    this.target = target;

    // Required lookups throw when the id is absent or the view has another type, so a layout
    // mismatch fails here rather than as a later null.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mIvAddr = Utils.findRequiredViewAsType(source, R.id.iv_addr, "field 'mIvAddr'", ImageView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    target.mViewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'mViewAddr'");
    // Reused for views that need both a field and a listener: found once, cast for the field, then
    // stored for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sj_id, "field 'mTvSjId' and method 'onViewClicked'");
    target.mTvSjId = Utils.castView(view, R.id.tv_sj_id, "field 'mTvSjId'", TextView.class);
    tvSjIdView = view;
    view.setOnClickListener(new TvSjIdClickListener(this, target));
    target.mIvTitleView = Utils.findRequiredViewAsType(source, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
    target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mTvSignature'", TextView.class);
    target.mTvLevelCurrent = Utils.findRequiredViewAsType(source, R.id.tv_level_current, "field 'mTvLevelCurrent'", TextView.class);
    target.mTvHeartCurrent = Utils.findRequiredViewAsType(source, R.id.tv_heart_current, "field 'mTvHeartCurrent'", TextView.class);
    target.mTvConsumeCurrent = Utils.findRequiredViewAsType(source, R.id.tv_consume_current, "field 'mTvConsumeCurrent'", TextView.class);
    target.mEmptyViewTrend = Utils.findRequiredViewAsType(source, R.id.empty_view_trend, "field 'mEmptyViewTrend'", EmptyView.class);
    target.mIvPhotoOne = Utils.findRequiredViewAsType(source, R.id.iv_photo_one, "field 'mIvPhotoOne'", SquareImageView.class);
    target.mIvPhotoTwo = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'mIvPhotoTwo'", SquareImageView.class);
    target.mIvPhotoThree = Utils.findRequiredViewAsType(source, R.id.iv_photo_three, "field 'mIvPhotoThree'", SquareImageView.class);
    target.mIvPhotoFour = Utils.findRequiredViewAsType(source, R.id.iv_photo_four, "field 'mIvPhotoFour'", SquareImageView.class);
    target.mLayoutTrendPhoto = Utils.findRequiredViewAsType(source, R.id.layout_trend_photo, "field 'mLayoutTrendPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onViewClicked'");
    target.mBtnFollow = Utils.castView(view, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
    btnFollowView = view;
    view.setOnClickListener(new BtnFollowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    ivAvatarView = view;
    view.setOnClickListener(new IvAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_music_info, "field 'mLayoutMusic' and method 'onViewClicked'");
    // mLayoutMusic is declared as a plain View, so no cast is needed.
    target.mLayoutMusic = view;
    layoutMusicInfoView = view;
    view.setOnClickListener(new LayoutMusicClickListener(this, target));
    target.mIvMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'mIvMusic'", ImageView.class);
    target.mTvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'mTvMusicTitle'", TextView.class);
    target.mTvMusicDes = Utils.findRequiredViewAsType(source, R.id.tv_music_des, "field 'mTvMusicDes'", TextView.class);
    // layout_trend and the three buttons below have no dialog field; they are bound only for their
    // click listeners.
    view = Utils.findRequiredView(source, R.id.layout_trend, "method 'onViewClicked'");
    layoutTrendView = view;
    view.setOnClickListener(new LayoutTrendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_give_gift, "method 'onViewClicked'");
    btnGiveGiftView = view;
    view.setOnClickListener(new BtnGiveGiftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ait, "method 'onViewClicked'");
    btnAitView = view;
    view.setOnClickListener(new BtnAitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClicked'");
    ivReportView = view;
    view.setOnClickListener(new IvReportClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before any other work, so a second call
    // hits the exception.
    UserInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvAddr = null;
    target.mTvAddr = null;
    target.mViewAddr = null;
    target.mTvSjId = null;
    target.mIvTitleView = null;
    target.mTvSignature = null;
    target.mTvLevelCurrent = null;
    target.mTvHeartCurrent = null;
    target.mTvConsumeCurrent = null;
    target.mEmptyViewTrend = null;
    target.mIvPhotoOne = null;
    target.mIvPhotoTwo = null;
    target.mIvPhotoThree = null;
    target.mIvPhotoFour = null;
    target.mLayoutTrendPhoto = null;
    target.mBtnFollow = null;
    target.mIvAvatar = null;
    target.mLayoutMusic = null;
    target.mIvMusic = null;
    target.mTvMusicTitle = null;
    target.mTvMusicDes = null;

    // Removes from each view the listener object that was constructed with this binding and the
    // dialog.
    tvSjIdView.setOnClickListener(null);
    tvSjIdView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    layoutMusicInfoView.setOnClickListener(null);
    layoutMusicInfoView = null;
    layoutTrendView.setOnClickListener(null);
    layoutTrendView = null;
    btnGiveGiftView.setOnClickListener(null);
    btnGiveGiftView = null;
    btnAitView.setOnClickListener(null);
    btnAitView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
  }
}
