/*
 * Carries an action code and the raw JSON of its payload. The JSON stays unparsed for the receiver
 * to decode by action.
 */
package com.renverio.renverio.bean;

/**
 * A custom notice: an action code and its payload as JSON (action 5 carries a
 * {@link BasicUserInfoBean}).
 */
public class EventCustomActionBean {

    private int action;
    private String json;

    /**
     * Leaves action at 0 and json null.
     */
    public EventCustomActionBean() {
    }

    public EventCustomActionBean(int action, String json) {
        this.action = action;
        this.json = json;
    }

    public int getAction() {
        return action;
    }

    public String getJson() {
        return json;
    }
}
