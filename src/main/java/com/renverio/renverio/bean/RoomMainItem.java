/*
 * Minimal room record, an id and a name, built either from JSON or directly through the
 * two-argument constructor.
 */
package com.renverio.renverio.bean;

/**
 * One room shown as a page of the room pager.
 */
public class RoomMainItem {

    private String _id;
    private String name;

    public RoomMainItem() {
    }

    public RoomMainItem(String _id, String name) {
        this._id = _id;
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }
}
