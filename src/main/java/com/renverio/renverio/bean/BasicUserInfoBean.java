/*
 * Holds only the two membership fields, vip level and expiry, decoded from that notice's JSON.
 */
package com.renverio.renverio.bean;

/**
 * Member info carried as JSON by a custom notice (action 5: membership changed).
 */
public class BasicUserInfoBean {

    private int vip;
    /**
     * Seconds since the epoch.
     */
    private long vipExpireAt;

    public int getVip() {
        return vip;
    }

    public long getVipExpireAt() {
        return vipExpireAt;
    }
}
