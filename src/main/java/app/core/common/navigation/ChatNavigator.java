/*
 * Builds ARouter route requests for the two chat paths, putting the other user's id under
 * EXTRA_USER_ID as a string extra, and starts navigation straight away.
 */
package app.core.common.navigation;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the app's chat with a user. Each start is a route request; the chat screens answer the
 * two paths below.
 */
public final class ChatNavigator {

    /**
     * Chat with a friend or a user who already has a conversation.
     */
    public static final String PATH_CHAT = "/chat/p2p";

    /**
     * Chat with a stranger.
     */
    public static final String PATH_STRANGER_CHAT = "/chat/stranger";

    /**
     * Extra naming the other user's id.
     */
    public static final String EXTRA_USER_ID = "ACTION_KEY_USER_ID";

    /**
     * The class has only static members, so it is never instantiated.
     */
    private ChatNavigator() {
    }

    public static void startChat(String userId) {
        // Navigates without a caller context, unlike startStrangerChat, which passes its activity
        // to navigation.
        ARouter.getInstance().build(PATH_CHAT).withString(EXTRA_USER_ID, userId).navigation();
    }

    public static void startStrangerChat(Activity activity, String userId) {
        // A null userId is still put into the request as the extra value.
        ARouter.getInstance().build(PATH_STRANGER_CHAT).withString(EXTRA_USER_ID, userId).navigation(activity);
    }
}
