/*
 * Both report methods log through Logger and append one line to a list, and getReports hands back
 * a copy. All three share one lock, so lines stay whole and in call order.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;

/**
 * Reports problems worth looking into. The report backend is not rebuilt: reports are logged and
 * kept in memory so a run can read them back.
 */
public class ErrorReporter {

    private static final ErrorReporter instance = new ErrorReporter();

    private final List<String> reports = new ArrayList<>();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public synchronized void report(String tag, String message) {
        Logger.e(tag, message, null);
        reports.add(tag + ": " + message);
    }

    public synchronized void reportError(String tag, String message, Throwable e) {
        Logger.e(tag, message, e);
        // e is appended through its toString. For example, ("Net", "down", new
        // IOException("reset")) gives "Net: down: java.io.IOException: reset".
        reports.add(tag + ": " + message + ": " + e);
    }

    /**
     * The reports so far, each as "tag: message" (with the error appended for reportError).
     */
    public synchronized List<String> getReports() {
        // Returning a copy lets callers iterate the list while other threads keep reporting.
        return new ArrayList<>(reports);
    }
}
