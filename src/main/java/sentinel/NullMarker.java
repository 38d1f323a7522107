/*
 * The private constructor keeps VALUE the only instance, so identity checks work; toString prints
 * NULL.
 */
package sentinel;

/**
 * Stands for null where a holder keeps no null, e.g. StateHolder's state.
 */
public final class NullMarker {
    public static final NullMarker VALUE = new NullMarker();

    private NullMarker() {
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
