/*
 * Bottom-docked dialog that fetches another user's profile for userId and shows it: levels,
 * avatar, name, city, signature, up to four trend photos and a song-list section. Taps lead to
 * follow, chat, navigation or the caller's ActionListener. Callers set userId, and optionally a
 * listener, through the chaining setters before initData calls loadUserInfo. The result goes
 * through bindUserInfo into userInfo, the shared state that updateMusicSection and every click
 * handler read. Until it arrives userInfo is null, so most taps do nothing and isCurrentUser
 * returns false.
 */
package com.renverio.renverio.module.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.SquareImageView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

import app.core.main.manager.AppConfigManager;
import app.core.main.module.user.api.UserApi;
import app.core.common.navigation.ChatNavigator;
import app.util.ResourceUtils;
import app.core.main.util.UrlHelper;
import app.core.main.util.ClipboardUtils;
import app.core.main.ImageLoader;

import app.widget.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserInfoDialog extends BaseDialog {

    /**
     * Read once by loadUserInfo, so it must be set through setUserId before initData runs.
     */
    public String userId;
    /**
     * Null until bindUserInfo stores the fetched profile; followUser later flips its follow flag
     * in place.
     */
    public OtherUserInfo userInfo;

    /**
     * Optional; each callback site checks it for null, so with no listener the gift, ait and
     * report buttons only dismiss the dialog.
     */
    public ActionListener listener;

    /**
     * Order matters: index i shows the i-th trend image. This is filled by setupViews, so the
     * four photo fields must already be bound.
     */
    public List<ImageView> photoViews = new ArrayList<>(4);

    public VipTextView mTvName;
    public ImageView mIvAddr;
    public TextView mTvAddr;
    public View mViewAddr;
    public TextView mTvSjId;
    public UserTitleView mIvTitleView;
    public TextView mTvSignature;
    public TextView mTvLevelCurrent;
    public TextView mTvHeartCurrent;
    public TextView mTvConsumeCurrent;
    public EmptyView mEmptyViewTrend;
    public SquareImageView mIvPhotoOne;
    public SquareImageView mIvPhotoTwo;
    public SquareImageView mIvPhotoThree;
    public SquareImageView mIvPhotoFour;

    public LinearLayout mLayoutTrendPhoto;
    public Button mBtnFollow;
    public VipHeadView mIvAvatar;
    public View mLayoutMusic;
    public ImageView mIvMusic;
    public TextView mTvMusicTitle;
    public TextView mTvMusicDes;

    public UserInfoDialog(Context context) {
        super(context);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Full width and content height, docked at the bottom by applyWindow.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        // Docks the window at the bottom edge and applies the R.style.BottomDialog animation
        // style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_family_user_info;
    }

    @Override
    public void setupViews() {
        photoViews.add(mIvPhotoOne);
        photoViews.add(mIvPhotoTwo);
        photoViews.add(mIvPhotoThree);
        photoViews.add(mIvPhotoFour);
    }

    @Override
    public void initData() {
        loadUserInfo();
    }

    /**
     * 是否是当前用户
     */
    public final boolean isCurrentUser() {
        // Compares the loaded profile id with the signed-in user's id from AppConfigManager;
        // before any bind it is false because userInfo is null.
        return userInfo != null && TextUtils.equals(userInfo.get_id(), AppConfigManager.getInstance().getUserInfo().get_id());
    }

    public final void loadUserInfo() {
        // Captured before subscribing, so the minimum-delay math below counts the whole request
        // time.
        final long start = System.currentTimeMillis();
        mDisposable.add(UserApi.getInstance().getUserInfo(userId)
                .subscribe(info -> {
                    // Show the data no earlier than 200 ms after the request started
                    final long remain = 200 - (System.currentTimeMillis() - start);
                    // Example: a reply after 120 ms gives remain 80, so binding waits 80 ms; a
                    // reply after 250 ms gives remain -50 and binds at once on whatever thread
                    // delivers the result. A remain of exactly 0 takes the delay path with a zero
                    // delay.
                    if (remain < 0) {
                        bindUserInfo(info);
                    } else {
                        // The delayed value is moved to the main thread because bindUserInfo
                        // updates views, which Android only allows there.
                        mDisposable.add(Observable.just(info)
                                .delay(remain, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::bindUserInfo));
                    }
                }, this::onError));
    }

    /**
     * 更新音乐部分的UI显示
     */
    public final void updateMusicSection() {
        // Reads userInfo directly, so it must only run after bindUserInfo has stored a non-null
        // profile.
        boolean isSelf = isCurrentUser();
        int songCardsCount = userInfo.getSongCardsCount();
        // Three cases: the user has song cards, shown with a count and titles; no cards but the
        // viewer's own profile, shown as a create prompt with the icon selected and both texts
        // disabled; otherwise the section is hidden.
        if (songCardsCount > 0) {
            mLayoutMusic.setVisibility(View.VISIBLE);
            mIvMusic.setSelected(false);
            mTvMusicTitle.setEnabled(true);
            mTvMusicDes.setEnabled(true);
            mTvMusicTitle.setText("我擅长的音乐歌单");
            // The description is the count, a fixed label, then each title in corner brackets plus
            // a space. For example, count 2 with titles A and B ends in "「A」 「B」 ". The count
            // comes from getSongCardsCount, not from the list size.
            StringBuilder songCardSb = new StringBuilder();
            songCardSb.append(songCardsCount);
            songCardSb.append("个歌单丨");
            for (UserInfoMusicBean musicBean : userInfo.getSongCards()) {
                songCardSb.append("「");
                songCardSb.append(musicBean.getTitle());
                songCardSb.append("」");
                songCardSb.append(" ");
            }
            mTvMusicDes.setText(songCardSb.toString());
        } else if (isSelf) {
            mLayoutMusic.setVisibility(View.VISIBLE);
            mIvMusic.setSelected(true);
            mTvMusicTitle.setEnabled(false);
            mTvMusicDes.setEnabled(false);
            mTvMusicTitle.setText(R.string.dialog_room_user_info_create_a_playlist);
            mTvMusicDes.setText(R.string.dialog_room_user_info_150);
        } else {
            mLayoutMusic.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the profile first, because updateMusicSection and the click handlers read the field
     * rather than the argument.
     */
    public final void bindUserInfo(OtherUserInfo userInfo) {
        this.userInfo = userInfo;
        mTvLevelCurrent.setText(String.valueOf(this.userInfo.getLevel()));
        mTvConsumeCurrent.setText(String.valueOf(this.userInfo.getConsumeLevel()));
        mTvHeartCurrent.setText(String.valueOf(this.userInfo.getHeartLevel()));
        // Users already followed get the chat label and others the follow label; onViewClicked
        // uses the same flag to choose between following and chatting.
        mBtnFollow.setText(ResourceUtils.getString(this.userInfo.isFollow() ?
                R.string.chat : R.string.dialog_room_user_info_follow));
        mIvAvatar.setHeadAndFrame(this.userInfo.getHead(), this.userInfo.getHeadFrame());
        mTvName.setSelected(this.userInfo.isWoman());
        mTvName.setNameAndVip(this.userInfo.getNickname(), this.userInfo.getVip());
        mIvTitleView.setUserTitle(this.userInfo.getTitle());
        mTvSjId.setText(this.userInfo.getSid());
        String city = this.userInfo.getCity();
        // City icon, text and separator are shown or hidden together; a null or empty city hides
        // all three.
        if (TextUtils.isEmpty(city)) {
            mIvAddr.setVisibility(View.GONE);
            mTvAddr.setVisibility(View.GONE);
            mViewAddr.setVisibility(View.GONE);
        } else {
            mIvAddr.setVisibility(View.VISIBLE);
            mTvAddr.setVisibility(View.VISIBLE);
            mViewAddr.setVisibility(View.VISIBLE);
            mTvAddr.setText(city);
        }
        mTvSignature.setText(this.userInfo.getTextSign());
        List<String> dynamicImgs = this.userInfo.getDongtaiImgs();
        // A null or empty list hides the photo row but keeps its space, because it is set
        // INVISIBLE, not GONE, and shows the empty view instead.
        if (dynamicImgs == null || dynamicImgs.size() == 0) {
            mLayoutTrendPhoto.setVisibility(View.INVISIBLE);
            mEmptyViewTrend.setVisibility(View.VISIBLE);
        } else {
            mLayoutTrendPhoto.setVisibility(View.VISIBLE);
            mEmptyViewTrend.setVisibility(View.INVISIBLE);
            // 显示动态图片
            for (int i = 0; i < photoViews.size(); i++) {
                ImageView imageView = photoViews.get(i);
                if (i < dynamicImgs.size()) {
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.load(getContext(), UrlHelper.toFullUrl(dynamicImgs.get(i)), imageView);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }
        // 更新音乐歌单部分的UI显示
        updateMusicSection();
    }

    /**
     * Every branch except the id copy returns early while the profile is still unloaded.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_music_info:
                if (userInfo == null) {
                    return;
                }
                UserInfoMusicDialog userInfoMusicDialog = new UserInfoMusicDialog(getContext());
                userInfoMusicDialog.setUser(userInfo.get_id(), userInfo.getNickname()).show();
                break;
            case R.id.layout_trend:
                if (userInfo == null) {
                    return;
                }
                // Opens the profile route with the trend flag set; the cast requires mContext to
                // be an Activity.
                ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                        .withBoolean("ACTION_KEY_SHOW_TREND", true)
                        .navigation((Activity) mContext, 0);
                break;
            case R.id.btn_follow:
                if (userInfo == null) {
                    return;
                }
                // When not yet following, it follows first; the button only switches to chat after
                // that request succeeds.
                if (!userInfo.isFollow()) {
                    followUser();
                } else {
                    // Friends, or users with an existing P2P recent contact in the NIM message
                    // service, open the regular chat; everyone else goes through the stranger-chat
                    // entry.
                    if (userInfo.isFriend() || NIMSDK.getMsgService()
                            .queryRecentContact(userInfo.get_id(), SessionTypeEnum.P2P) != null) {
                        ChatNavigator.startChat(userInfo.get_id());
                    } else {
                        openChat(userInfo.get_id());
                    }
                }
                break;
            case R.id.iv_avatar:
                if (userInfo == null) {
                    return;
                }
                // Same profile route as the trend tap, without the trend flag.
                ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                        .navigation((Activity) mContext, 0);
                break;
            case R.id.tv_sj_id:
                // Copies whatever text the id view holds at tap time, even before the profile is
                // bound.
                ClipboardUtils.copy(mContext, mTvSjId.getText().toString());
                showMessage(R.string.copied);
                break;
            case R.id.btn_give_gift:
                if (userInfo == null) {
                    return;
                }
                // Dismisses first, then hands the loaded profile to the listener if one is set;
                // ait and report follow the same order.
                dismiss();
                if (listener != null) {
                    listener.onGiveGift(userInfo);
                }
                break;
            case R.id.btn_ait:
                if (userInfo == null) {
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onAit(userInfo);
                }
                break;
            case R.id.iv_report:
                if (userInfo == null) {
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onReport(userInfo);
                }
                break;
        }
    }

    public final void openChat(String userId) {
        // The cast fails unless the dialog was built with an Activity context.
        ChatNavigator.startStrangerChat((Activity) mContext, userId);
    }

    public final void followUser() {
        // Dereferences userInfo, so callers must ensure the profile is loaded; the follow button
        // checks this before calling.
        mDisposable.add(UserApi.getInstance().follow(userInfo.get_id())
                .subscribe(bean -> {
                    // The flag changes only on success, so the next tap takes the chat branch; a
                    // failure leaves it unchanged and only shows a toast.
                    userInfo.setFollow(true);
                    mBtnFollow.setText(ResourceUtils.getString(userInfo.isFollow() ?
                            R.string.chat : R.string.dialog_room_user_info_follow));
                }, throwable -> ToastUtils.show(mContext.getString(R.string.follow_failed))));
    }

    /**
     * Returns this so it can be chained with setUserId.
     */
    public UserInfoDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must be called before initData, which loads the profile for this id.
     */
    public UserInfoDialog setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Callbacks run from onViewClicked after the dialog is dismissed, each receiving the loaded
     * profile.
     */
    public interface ActionListener {
        void onGiveGift(OtherUserInfo userInfo);

        void onAit(OtherUserInfo userInfo);

        void onReport(OtherUserInfo userInfo);
    }
}
