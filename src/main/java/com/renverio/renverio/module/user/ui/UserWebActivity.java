/*
 * Loads the URL extra into a WebView. When the share button is tapped, it shows the follow list,
 * and a tap on a followed user sends that same URL as a one-to-one chat text. The URL shared is
 * always the one read in onCreate, not any page the WebView has moved to since.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.ui.view.FollowUserListView;

import app.user.callback.UserWebShareCallback;

/**
 * The app's web page screen: shows the page at the URL in the {@link #EXTRA_URL} extra. Its share
 * action lists the followed users; picking one sends them the page's URL as a chat message.
 */
public class UserWebActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";

    public WebView mWebView;
    public View mTvShare;
    public FollowUserListView mLvUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_web);
        mWebView = findViewById(R.id.web_view);
        mTvShare = findViewById(R.id.tv_web_share);
        mLvUsers = findViewById(R.id.lv_users);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A plain WebViewClient keeps link taps loading inside this WebView instead of handing
        // them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
        mTvShare.setOnClickListener(v -> {
            mLvUsers.setVisibility(View.VISIBLE);
            // Every tap on share calls load again. This starts another request, replaces the item
            // click listener, and rebuilds the rows from the newest response.
            mLvUsers.load(mDisposables, user -> {
                // Each pick sends a new text whose body is the extra's URL. The send goes through
                // UserWebShareCallback with this activity and the message.
                IMMessage message = MessageBuilder.createTextMessage(user.get_id(), SessionTypeEnum.P2P, url);
                NIMSDK.getMsgService().sendMessage(message, false)
                        .setCallback(new UserWebShareCallback(this, message));
            });
        });
    }
}
