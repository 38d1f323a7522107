/*
 * Wraps one StringBuilder per instance: of seeds it with each part's text, append adds more, and
 * toString returns the result so far.
 */
package strings;

/**
 * Builds a text from parts: {@code StringConcat.of(name, ".").append(ext).toString()}.
 */
public final class StringConcat {

    private final StringBuilder sb = new StringBuilder();

    private StringConcat() {
    }

    /** Starts with the parts' texts in order. */
    public static StringConcat of(Object... parts) {
        StringConcat concat = new StringConcat();
        for (Object part : parts) {
            // StringBuilder.append(Object) goes through String.valueOf, so a null part adds the
            // text null. For example, of("a", null) gives "anull".
            concat.sb.append(part);
        }
        return concat;
    }

    /** Adds the part's text at the end. */
    public StringConcat append(Object part) {
        sb.append(part);
        return this;
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
