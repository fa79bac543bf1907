// Stand-in for the NetEase IM SDK (IMMessage). Not part of the app.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * A chat message.
 */
public interface IMMessage extends Serializable {

    /**
     * The account (or team) the message goes to.
     */
    String getSessionId();

    /**
     * The SDK's IMMessage declares many more getters, such as getUuid and getTime.
     */
    SessionTypeEnum getSessionType();

    /**
     * The text of a text message.
     */
    String getContent();
}
