/*
 * Holds a binder as an OpenIdService; asBinder returns the remote field, which is null until
 * assigned.
 */
package heytapopenid;

import android.os.IBinder;

/**
 * The OpenID service of another process, reached through its binder: OpenIdHelper.getOuid sends
 * its transactions to {@link #remote}.
 */
public final class OpenIdServiceProxy implements OpenIdService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
