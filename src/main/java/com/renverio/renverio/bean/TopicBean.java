/*
 * Immutable topic record with an id, a name and a cover path. The empty constructor leaves all
 * three null; the other sets them in code.
 */
package com.renverio.renverio.bean;

/**
 * A trend topic.
 */
public class TopicBean {

    private String _id;
    private String name;
    /**
     * Cover image path (made full with UrlHelper).
     */
    private String cover;

    public TopicBean() {
    }

    public TopicBean(String _id, String name, String cover) {
        this._id = _id;
        this.name = name;
        this.cover = cover;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }
}
