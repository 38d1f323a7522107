/*
 * Provides static string helpers that cut characters from the ends of a path or text and join
 * values into one string.
 */
package helper;

import java.io.File;

/**
 * Small string helpers for paths and texts.
 */
public final class PathHelper {

    private PathHelper() {
    }

    /**
     * Drops up to {@code end} trailing and {@code start} leading separators:
     * strip("/a/b/", 1, 0) is "/a/b".
     */
    public static String strip(String path, int end, int start) {
        int from = 0;
        int to = path.length();
        // The from < to test stops a path made only of separators from being walked past its end:
        // strip("///", 5, 5) gives "".
        for (int i = 0; i < start && from < to && path.charAt(from) == File.separatorChar; i++) {
            from++;
        }
        // The to > from test keeps the trailing cut from crossing the leading one, so the
        // substring bounds always stay valid.
        for (int i = 0; i < end && to > from && path.charAt(to - 1) == File.separatorChar; i++) {
            to--;
        }
        return path.substring(from, to);
    }

    /**
     * Drops {@code start} characters at the start and {@code end} at the end:
     * trimEnds("\"ssid\"", 1, 1) is "ssid".
     */
    public static String trimEnds(String s, int start, int end) {
        // Throws StringIndexOutOfBoundsException when start + end is more than the length, as in
        // trimEnds("a", 1, 1).
        return s.substring(start, s.length() - end);
    }

    /**
     * Joins the parts' texts in order.
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // append(Object) writes null as "null", so concat("a", null) is "anull".
            sb.append(part);
        }
        return sb.toString();
    }
}
