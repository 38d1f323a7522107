/*
 * Provides static guards that throw NullPointerException, with or without a message naming the
 * value, plus a null-safe equality test.
 */
package internal;

/**
 * Null and equality checks shared by lang, app.state and app.callback.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws NullPointerException naming {@code paramName} when a parameter is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /**
     * Throws NullPointerException when {@code value} is null.
     */
    public static void checkNotNull(Object value) {
        // Unlike the named overloads, this one throws with no message.
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Throws NullPointerException naming {@code name} when {@code value} is null.
     */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /**
     * Null-safe equality: two nulls are equal, null never equals a value.
     */
    public static boolean areEqual(Object first, Object second) {
        // equals is called only on a non-null first value, so areEqual(null, "a") is false, while
        // areEqual("a", null) relies on "a".equals(null), which is false for String.
        return first == null ? second == null : first.equals(second);
    }
}
