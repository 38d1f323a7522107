/*
 * A NullPointerException subtype for null-value errors, with or without a message.
 */
package lang;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }
}
