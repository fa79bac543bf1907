/*
 * Immutable pair of a type string and a payload. Receivers tell events apart by type and then read
 * the payload with getData.
 */
package com.renverio.renverio.bean;

/**
 * A message sent through the EventBus: a type string and an optional payload.
 */
public class Event {

    private final String type;
    private final Object data;

    public Event(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    /**
     * The payload, cast to whatever type the receiver expects for this event type.
     */
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        // The cast is unchecked. A wrong T fails with ClassCastException where the receiver uses
        // or assigns the value, not here.
        return (T) data;
    }
}
