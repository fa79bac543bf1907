/*
 * Record with an id, a name and an icon. The name and icon can be set in the app, while the id can
 * only be read.
 */
package com.renverio.renverio.bean;

/**
 * One big emoji that can be sent in a room.
 */
public class BigEmojiBean {

    private String _id;
    private String name;
    /**
     * Image path or URL.
     */
    private String icon;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
