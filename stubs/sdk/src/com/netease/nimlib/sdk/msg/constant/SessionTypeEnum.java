// Stand-in for the NetEase IM SDK (SessionTypeEnum). Not part of the app.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Kind of conversation: one to one, or a team.
 */
public enum SessionTypeEnum {
    /**
     * There are only P2P and Team; the SDK's enum has more kinds, such as ChatRoom.
     */
    P2P, Team
}
