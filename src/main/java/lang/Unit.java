/*
 * Single-instance value for calls that return nothing meaningful.
 */
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
