/*
 * A process-wide singleton that appends each (id, value) pair to an in-memory list under the
 * instance lock and hands out snapshots. Nothing is ever removed.
 */
package app.core.main.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Usage statistics. The stats backend is not rebuilt: events are kept in memory, in the order
 * they happened, so a run can read them back.
 */
public class EventStats {

    private static final EventStats instance = new EventStats();

    /**
     * Each entry is a two-element array with the id at index 0 and the value at index 1, kept in
     * arrival order.
     */
    private final List<String[]> events = new ArrayList<>();

    public static EventStats getInstance() {
        return instance;
    }

    public synchronized void onEvent(String id, String value) {
        events.add(new String[]{id, value});
    }

    /**
     * The recorded events, each as {id, value}.
     */
    public synchronized List<String[]> getEvents() {
        // Copies the list under the lock so callers can iterate without holding it; the arrays
        // themselves are shared, not copied.
        return new ArrayList<>(events);
    }
}
