/*
 * A new SimpleDateFormat is built on every call, so no formatter is shared between threads, and
 * the default locale picks month and day names.
 */
package app.core.main.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Formats the time in the device's time zone, e.g. pattern "yyyy-MM-dd" gives "2021-03-01".
     */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
