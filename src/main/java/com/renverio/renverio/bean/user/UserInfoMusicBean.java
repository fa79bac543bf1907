/*
 * Read-only id and title of one song card, as listed in OtherUserInfo.songCards.
 */
package com.renverio.renverio.bean.user;

/**
 * A song list (song card) on a user's profile.
 */
public class UserInfoMusicBean {

    private String _id;
    private String title;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

}
