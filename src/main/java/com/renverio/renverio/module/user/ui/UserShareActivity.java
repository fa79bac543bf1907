/*
 * Builds one share link from the user id extra and uses it in two places. The card view gets the
 * link together with the user's fetched head and nickname. The follow list sends the link as a
 * one-to-one chat text to whichever followed user is tapped. Both requests join mDisposables, the
 * base activity's container. The card is made visible only through the callback passed to setData.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.ui.view.FollowUserListView;

import app.core.main.manager.RoomBgManager;
import app.core.main.module.user.api.UserApi;
import app.core.main.util.UrlHelper;
import app.user.callback.UserShareCallback;

/**
 * Shares the card of the user in the {@link #EXTRA_USER_ID} extra: shows the card (head,
 * nickname, QR code of the user's link) once its image arrives, and sends the link as a chat
 * message to a followed user picked from the list.
 */
public class UserShareActivity extends BaseActivity {

    public static final String EXTRA_USER_ID = "userId";

    public ShareBasicInfoView mShareView;
    public FollowUserListView mLvUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_share);
        mShareView = findViewById(R.id.share_view);
        mLvUsers = findViewById(R.id.lv_users);
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // The link is computed once, before either request starts, so the card and every message
        // sent from this screen carry the same link.
        String link = getShareLink(userId);
        // An empty head path is passed as null instead of being expanded to a full URL. A failed
        // fetch goes to showError, and this code then never makes the card visible.
        mDisposables.add(UserApi.getInstance().getUserInfo(userId)
                .subscribe(user -> mShareView.setData(
                        TextUtils.isEmpty(user.getHead()) ? null : UrlHelper.toFullUrl(user.getHead()),
                        link, user.getNickname(), () -> mShareView.setVisibility(View.VISIBLE)),
                        this::showError));
        mLvUsers.load(mDisposables, user -> {
            // Builds a one-to-one text message addressed to the picked user's id, with the bare
            // link as its body. Every tap builds and sends a new message, so tapping the same user
            // twice sends the link twice.
            IMMessage message = MessageBuilder.createTextMessage(user.get_id(), SessionTypeEnum.P2P, link);
            // false marks this as a first send, not a resend. UserShareCallback receives this
            // activity and the message so it can handle the result.
            NIMSDK.getMsgService().sendMessage(message, false)
                    .setCallback(new UserShareCallback(this, message));
        });
    }

    /**
     * The user's page on the app's web site (the config's web base + "/user/" + id).
     */
    public static String getShareLink(String userId) {
        // Plain string concatenation: a web base B and user id 42 give B/user/42.
        return RoomBgManager.getInstance().getConfig().getWebCos() + "/user/" + userId;
    }
}
