// Stand-in for the NetEase IM SDK (MsgService): holds the recent contacts and the sent messages
// in memory instead of the SDK's local database and NetEase's servers. Only the members the app
// calls. Not part of the app.
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.server.Store;
import stubs.server.StubServer;

/**
 * Messages and recent contacts of the signed-in account. The IM server knows the accounts of the
 * users in the app server's seed, unless {@link #setAccounts} names others.
 */
public class MsgService {

    /** Code of a send to an account the IM server does not know. */
    public static final int CODE_ACCOUNT_NOT_FOUND = 404;

    private final List<RecentContact> recentContacts = new ArrayList<>();
    private final List<IMMessage> sentMessages = new ArrayList<>();
    private Set<String> accounts;
    private Store seedUsers;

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

    /**
     * Sends the message; resend is not used. A message to a known account is kept and its
     * account becomes a recent contact; the outcome reaches the callback on the main thread:
     * onSuccess, or onFailed with {@link #CODE_ACCOUNT_NOT_FOUND} for an unknown account.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        boolean sent;
        synchronized (this) {
            sent = knows(message.getSessionId());
            if (sent) {
                sentMessages.add(message);
                if (queryRecentContact(message.getSessionId(), message.getSessionType()) == null) {
                    createEmptyRecentContact(message.getSessionId(), message.getSessionType(), 0,
                            System.currentTimeMillis(), true);
                }
            }
        }
        return callback -> new Handler(Looper.getMainLooper()).post(() -> {
            if (sent) {
                callback.onSuccess(null);
            } else {
                callback.onFailed(CODE_ACCOUNT_NOT_FOUND);
            }
        });
    }

    /**
     * The messages sent so far, oldest first (for runs and tests to read back).
     */
    public synchronized List<IMMessage> getSentMessages() {
        return new ArrayList<>(sentMessages);
    }

    /**
     * Makes the IM server know only these accounts; null goes back to the seed's users.
     */
    public synchronized void setAccounts(Collection<String> accounts) {
        this.accounts = accounts == null ? null : new HashSet<>(accounts);
    }

    private boolean knows(String account) {
        if (accounts != null) {
            return accounts.contains(account);
        }
        if (seedUsers == null) {
            // An account counts as known only if it is in a private copy of the default seed,
            // built once, whereas NetEase's server knows every registered account.
            seedUsers = new StubServer(StubServer.DEFAULT_SEED).getStore();
        }
        return seedUsers.getUser(account) != null;
    }
}
