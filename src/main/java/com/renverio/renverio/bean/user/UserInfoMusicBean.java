package com.renverio.renverio.bean.user;

/**
 * A song list (song card) on a user's profile.
 */
public class UserInfoMusicBean {

    private String _id;
    private String title;
    /**
     * The number of songs in the list.
     */
    private int songCount;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public int getSongCount() {
        return songCount;
    }
}
