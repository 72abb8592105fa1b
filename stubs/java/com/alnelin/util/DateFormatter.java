// Stand-in for the maker's utility library (com.alnelin.util), written from its callers.
package com.alnelin.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date with a pattern; a null date gives "".
 */
public class DateFormatter {
    public static String format(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
