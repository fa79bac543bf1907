/*
 * Read-only gift record. BaseActivity.showGiftEffect looks gifts up by get_id and shows getName.
 * Price is per gift, so sending three costs 3 × price coins.
 */
package com.renverio.renverio.bean;

/**
 * A gift that can be sent to a user.
 */
public class GiftBean {

    private String _id;
    private String name;
    /**
     * Image path.
     */
    private String icon;
    /**
     * Price of one gift in coins.
     */
    private int price;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getPrice() {
        return price;
    }
}
