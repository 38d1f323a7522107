package heytapopenid;

import android.os.IBinder;

/**
 * The service side of the OpenID interface.
 */
public final class OpenIdServiceStub {
    /** Transaction code of the OUID request, the first call of the interface. */
    public static final int marker = IBinder.FIRST_CALL_TRANSACTION;

    private OpenIdServiceStub() {
    }
}
