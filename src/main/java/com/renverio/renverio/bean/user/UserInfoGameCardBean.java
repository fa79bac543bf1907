/*
 * Game card record. The id can only be read, while game name, account and rank have setters, so a
 * card can be filled in or edited in the app. The rank is free text, not a number.
 */
package com.renverio.renverio.bean.user;

/**
 * A game account shown on a user's profile.
 */
public class UserInfoGameCardBean {

    private String _id;
    private String gameName;
    /**
     * The user's name in the game.
     */
    private String account;
    /**
     * The user's rank in the game, e.g. "钻石".
     */
    private String level;

    public String get_id() {
        return _id;
    }

    public String getGameName() {
        return gameName;
    }

    public String getAccount() {
        return account;
    }

    public String getLevel() {
        return level;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
