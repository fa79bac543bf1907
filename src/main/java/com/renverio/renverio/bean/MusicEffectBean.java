/*
 * Immutable description of one sound effect, set entirely through the constructor: an id, a title,
 * the path of the audio file and an icon.
 */
package com.renverio.renverio.bean;

/**
 * A sound effect that can be played into a room.
 */
public class MusicEffectBean {

    private final int id;
    private final String title;
    /**
     * Path of the effect's audio file.
     */
    private final String path;
    /**
     * A resource id, unlike path, which names a file.
     */
    private final int iconRes;

    public MusicEffectBean(int id, String title, String path, int iconRes) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public int getIconRes() {
        return iconRes;
    }
}
