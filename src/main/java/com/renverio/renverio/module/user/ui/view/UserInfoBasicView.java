/*
 * Builds the top of a profile in code, with no layout file. A 60dp avatar sits on the left, and a
 * column on the right holds the nickname, an info line and the title. setUserInfo stores the user
 * and refreshViews pushes each field into its child view. release drops the stored user. The
 * setters for readOnly and other only store them; nothing in this class reads them.
 */
package com.renverio.renverio.module.user.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * The top of a profile: avatar, nickname, id with the fans and follow counts, and the title.
 */
public class UserInfoBasicView extends LinearLayout {

    public final VipHeadView mIvAvatar;
    public final VipTextView mTvNickname;
    public final TextView mTvInfo;
    public final UserTitleView mTitleView;

    public OtherUserInfo userInfo;
    public boolean readOnly, other;

    public UserInfoBasicView(Context context) {
        this(context, null);
    }

    public UserInfoBasicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The pixel size of dp_1, which every size below multiplies. For example, with dp_1 at 3px
        // the padding is 48px and the avatar is 180px square.
        int dp = getResources().getDimensionPixelSize(R.dimen.dp_1);
        setPadding(16 * dp, 16 * dp, 16 * dp, 16 * dp);

        mIvAvatar = new VipHeadView(context);
        // The avatar is a fixed square. The text column added after it takes its natural width.
        addView(mIvAvatar, new LayoutParams(60 * dp, 60 * dp));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        // Left padding only, which puts a 12dp gap between the avatar and the texts.
        texts.setPadding(12 * dp, 0, 0, 0);
        mTvNickname = new VipTextView(context);
        mTvInfo = new TextView(context);
        mTitleView = new UserTitleView(context);
        texts.addView(mTvNickname);
        texts.addView(mTvInfo);
        texts.addView(mTitleView);
        addView(texts);
    }

    /**
     * Keeps the user and shows it.
     */
    public void setUserInfo(OtherUserInfo userInfo) {
        this.userInfo = userInfo;
        refreshViews();
    }

    public void refreshViews() {
        // With no user stored there is nothing to draw, so the views keep whatever they last
        // showed.
        if (userInfo == null) {
            return;
        }
        mIvAvatar.setHeadAndFrame(userInfo.getHead(), userInfo.getHeadFrame());
        mTvNickname.setNameAndVip(userInfo.getNickname(), userInfo.getVip());
        // sid, fans count and follow count fill the user_profile_basic_info format, in that order.
        mTvInfo.setText(getContext().getString(R.string.user_profile_basic_info, userInfo.getSid(),
                userInfo.getFansCount(), userInfo.getFollowCount()));
        // The title goes through bindTitle, so an empty title hides the badge instead of leaving a
        // blank line.
        bindTitle(userInfo.getTitle());
    }

    public void bindTitle(String title) {
        mTitleView.setUserTitle(title);
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    /**
     * Drops the user; nothing else is held.
     */
    public void release() {
        // The views keep showing the last user. refreshViews does nothing until setUserInfo is
        // called again.
        userInfo = null;
    }
}
