/*
 * Two member privacy switches, each readable and settable. Both default to false, which means
 * visits leave a visitor record and read receipts are sent.
 */
package com.renverio.renverio.bean;

/**
 * A user's member settings.
 */
public class UserSettingBean {

    /**
     * Visit other profiles without leaving a visitor record.
     */
    private boolean hiddenVisit;
    /**
     * Do not send read receipts.
     */
    private boolean closeReadHint;

    public boolean isHiddenVisit() {
        return hiddenVisit;
    }

    public void setHiddenVisit(boolean hiddenVisit) {
        this.hiddenVisit = hiddenVisit;
    }

    public boolean isCloseReadHint() {
        return closeReadHint;
    }

    public void setCloseReadHint(boolean closeReadHint) {
        this.closeReadHint = closeReadHint;
    }
}
