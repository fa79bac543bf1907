/*
 * Read-only shop entry with an id, a name, a kind and a price in yuan. type is what tells a
 * membership apart from other kinds of item.
 */
package com.renverio.renverio.bean;

/**
 * A shop item, e.g. a membership of type "vip".
 */
public class ShopConfigBean {

    private String _id;
    private String name;
    /**
     * The kind of item, e.g. "vip".
     */
    private String type;
    /**
     * Price in yuan.
     */
    private double money;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public double getMoney() {
        return money;
    }

}
