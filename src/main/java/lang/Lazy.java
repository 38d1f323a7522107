package lang;

/**
 * A value computed on first use. The lazies of this package implement it.
 */
public interface Lazy {
    /**
     * Returns the value, computing it on the first call.
     */
    Object getValue();
}
