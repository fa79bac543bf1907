/*
 * Data holder for a user. Only vip, vipExpireAt and followHe have setters. The first two match the
 * fields BasicUserInfoBean carries, so the signed-in user's membership can be updated in place,
 * and followHe can change after a follow. Fields that a list leaves out keep Java defaults: 0,
 * false or null.
 */
package com.renverio.renverio.bean;

/**
 * A user as the app keeps the signed-in user, and as lists show other users (trend authors,
 * fans). Lists fill only the id, sid, nickname, head, head frame, sex, age, vip and followHe.
 */
public class UserInfoBean {

    private String _id;
    /**
     * The number users see as the id.
     */
    private String sid;
    private String nickname;
    private String head;
    private String headFrame;
    /**
     * 1 man, 2 woman.
     */
    private int sex;
    private int age;
    /**
     * 0 none, 99 annual member, any other positive value member.
     */
    private int vip;
    /**
     * Seconds since the epoch.
     */
    private long vipExpireAt;
    /**
     * Registration time, seconds since the epoch.
     */
    private long registTs;
    private int level;
    private int consumeLevel;
    private int heartLevel;
    private long exp;
    private long consumeValue;
    private long heartValue;
    private String textSign;
    private String city;
    /**
     * Passed real-name verification.
     */
    private boolean verified;
    /**
     * Null where it is not filled, as in the lists described above.
     */
    private UserSettingBean setting;
    /**
     * Whether the signed-in user follows this user.
     */
    private boolean followHe;

    public String get_id() {
        return _id;
    }

    public String getSid() {
        return sid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * In seconds. Multiply by 1000 before comparing with System.currentTimeMillis(), which counts
     * milliseconds.
     */
    public long getVipExpireAt() {
        return vipExpireAt;
    }

    /**
     * Takes seconds, the same unit as BasicUserInfoBean.getVipExpireAt, so that value can be
     * passed straight in.
     */
    public void setVipExpireAt(long vipExpireAt) {
        this.vipExpireAt = vipExpireAt;
    }

    public long getRegistTs() {
        return registTs;
    }

    public int getLevel() {
        return level;
    }

    public int getConsumeLevel() {
        return consumeLevel;
    }

    public int getHeartLevel() {
        return heartLevel;
    }

    public long getExp() {
        return exp;
    }

    public long getConsumeValue() {
        return consumeValue;
    }

    public long getHeartValue() {
        return heartValue;
    }

    public String getTextSign() {
        return textSign;
    }

    public String getCity() {
        return city;
    }

    public boolean isVerified() {
        return verified;
    }

    public UserSettingBean getSetting() {
        return setting;
    }

    public boolean isFollowHe() {
        return followHe;
    }

    /**
     * Changes only this flag. None of the other fields change with it.
     */
    public void setFollowHe(boolean followHe) {
        this.followHe = followHe;
    }
}
