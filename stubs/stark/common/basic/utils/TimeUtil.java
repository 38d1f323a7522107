// Stand-in for the stark basic library's TimeUtil: formats play times and dates.
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts for the players and lists.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * Formats a length in milliseconds as minutes and seconds, e.g. 95000 gives "01:35"; a length of
     * an hour or more keeps counting minutes (3725000 gives "62:05").
     */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Formats a time in milliseconds since the epoch with {@code pattern}, in the default time zone.
     */
    public static String timeByPattern(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
