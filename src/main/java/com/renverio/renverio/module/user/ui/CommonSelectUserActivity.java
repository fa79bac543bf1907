/*
 * Lists the users the signed-in user follows in a FollowUserListView. Each time one is picked, it
 * sends the EXTRA_TEXT text to that user as a one-to-one NIM text message. The text is read once
 * in onCreate, and the list's loading runs on the activity's mDisposables.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.ui.view.FollowUserListView;

import app.user.callback.CommonSelectShareCallback;

/**
 * Picks one of the users the signed-in user follows and sends them the text in the
 * {@link #EXTRA_TEXT} extra as a chat message.
 */
public class CommonSelectUserActivity extends BaseActivity {

    public static final String EXTRA_TEXT = "EXTRA_TEXT";

    public FollowUserListView mLvUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_select_user);
        setTitleText(getString(R.string.share_pick_user));
        mLvUsers = findViewById(R.id.lv_users);
        String text = getIntent().getStringExtra(EXTRA_TEXT);
        mLvUsers.load(mDisposables, user -> {
            // The picked user's id is the P2P session id, so the message goes to that user's chat.
            // A missing extra gives a null text.
            IMMessage message = MessageBuilder.createTextMessage(user.get_id(), SessionTypeEnum.P2P, text);
            // The send result goes to a CommonSelectShareCallback built with this activity and the
            // message.
            NIMSDK.getMsgService().sendMessage(message, false)
                    .setCallback(new CommonSelectShareCallback(this, message));
        });
    }
}
