/*
 * Only one instance can exist, since the constructor is private, so code can check for this marker
 * by identity.
 */
package lang;

/**
 * The marker a lazy holds in its value field until the value has been computed.
 */
public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {
    }
}
