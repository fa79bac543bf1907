// Stand-in for the NetEase IM SDK (RecentContact). Not part of the app.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A conversation in the recent list.
 */
public class RecentContact {

    private final String contactId;
    private final SessionTypeEnum sessionType;

    /**
     * The SDK's RecentContact is an interface the app cannot construct, and it also gives the last
     * message and unread count.
     */
    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }
}
