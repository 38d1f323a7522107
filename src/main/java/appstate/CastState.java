/*
 * Static flags and a name that the cast screens read and write directly, with no instances.
 */
package appstate;

/**
 * The cast tab's state, shared by its screens: whether the cast SDK is bound and ready, whether a
 * receiver is connected, and that receiver's name.
 */
public final class CastState {

    /**
     * True once the cast SDK reported a successful bind.
     */
    public static boolean ready;

    /**
     * True from a tap on a receiver's link until the disconnect button is tapped.
     */
    public static boolean connected;

    /**
     * The connected receiver's name, "" when none.
     */
    public static String deviceName = "";

    /**
     * The private constructor blocks instances, so all state is reached statically.
     */
    private CastState() {
    }
}
