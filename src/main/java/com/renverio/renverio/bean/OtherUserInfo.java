/*
 * Another user's profile, read through getters. follow is the only field with a setter, so a
 * follow or unfollow can update what is shown without reloading the profile. isWoman is derived
 * from sex rather than stored. The counts, levels and lists stay as the server sent them.
 */
package com.renverio.renverio.bean;

import com.renverio.renverio.bean.soundcolor.IdentifyResult;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;

import java.util.List;

/**
 * A user's profile as the signed-in user sees it (follow and friend state are
 * relative to the signed-in user).
 */
public class OtherUserInfo {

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
    private int level;
    private int consumeLevel;
    private int heartLevel;
    private String title;
    private String textSign;
    private String city;
    private int songCardsCount;
    private List<UserInfoMusicBean> songCards;
    /**
     * Image paths of the user's latest trends, at most four.
     */
    private List<String> dongtaiImgs;
    /**
     * Names of the families the user belongs to.
     */
    private List<String> groups;
    /**
     * The voice identification result, or null when the user has none.
     */
    private IdentifyResult voiceData;
    private List<UserInfoGameCardBean> gameCards;
    /**
     * The signed-in user follows this user.
     */
    private boolean follow;
    /**
     * Both follow each other.
     */
    private boolean friend;
    private int fansCount;
    private int followCount;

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

    /**
     * Only sex 2 counts as a woman. Sex 1, 0 or any other value returns false.
     */
    public boolean isWoman() {
        return sex == 2;
    }

    public int getAge() {
        return age;
    }

    public int getVip() {
        return vip;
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

    public String getTitle() {
        return title;
    }

    public String getTextSign() {
        return textSign;
    }

    public String getCity() {
        return city;
    }

    public int getSongCardsCount() {
        return songCardsCount;
    }

    public List<UserInfoMusicBean> getSongCards() {
        return songCards;
    }

    public List<String> getDongtaiImgs() {
        return dongtaiImgs;
    }

    public List<String> getGroups() {
        return groups;
    }

    public IdentifyResult getVoiceData() {
        return voiceData;
    }

    public List<UserInfoGameCardBean> getGameCards() {
        return gameCards;
    }

    public boolean isFollow() {
        return follow;
    }

    /**
     * Changes only follow. friend, fansCount and followCount keep the values the server sent, so a
     * caller that shows them must adjust them itself.
     */
    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isFriend() {
        return friend;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }
}
