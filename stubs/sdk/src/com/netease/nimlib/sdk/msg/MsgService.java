// Stand-in for the NetEase IM SDK (MsgService): holds the recent contacts in memory instead of
// the SDK's local database. Only the members the app calls. Not part of the app.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages and recent contacts of the signed-in account.
 */
public class MsgService {

    private final List<RecentContact> recentContacts = new ArrayList<>();

    /**
     * The recent contact with this account and session type, or null when there is none.
     */
    public synchronized RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
        for (RecentContact contact : recentContacts) {
            if (contact.getContactId().equals(account) && contact.getSessionType() == sessionType) {
                return contact;
            }
        }
        return null;
    }

    /**
     * Adds a recent contact without a message; tag, time and saveToDB are not kept.
     */
    public synchronized RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType,
                                                               long tag, long time, boolean saveToDB) {
        RecentContact contact = new RecentContact(contactId, sessionType);
        recentContacts.add(contact);
        return contact;
    }
}
