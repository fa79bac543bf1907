/*
 * Static, stateless helpers for copying. copy replaces the system clipboard's primary clip with
 * plain text, formatText prepares content that may be HTML, and format prints prices.
 */
package app.core.main.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;

import java.math.BigDecimal;

public class ClipboardUtils {

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Formats a price without trailing zeros: 30.0 gives "30", 30.50 gives "30.5".
     */
    public static String format(double money) {
        // toPlainString avoids exponent form: 100.0 strips to 1E+2, which prints as "100".
        return BigDecimal.valueOf(money).stripTrailingZeros().toPlainString();
    }

    /**
     * The content as plain text for copying: content with HTML tags is rendered to its text, other
     * content is returned unchanged.
     */
    public static CharSequence formatText(Context context, String content) {
        // (?s) lets the dots cross line breaks. "a < b" has no letter or slash after "<", so it
        // stays plain text.
        if (content.matches("(?s).*<[a-zA-Z/][^>]*>.*")) {
            return Html.fromHtml(content);
        }
        return content;
    }
}
