/*
 * Receives the bind result for an OpenIdHelper, stores a usable service object in the helper's
 * public service field, then notifies the helper's lock so a thread blocked there can go on to
 * call getOuid. On connect, a binder that resolves in-process to an OpenIdService is stored as is,
 * and any other non-null binder is wrapped in a new OpenIdServiceProxy whose remote field holds
 * it. A null binder clears the field. Disconnection clears the field again.
 */
package openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Fills in the service of an OpenIdHelper and wakes a thread waiting on its lock. Every type uses
 * the OpenIdService types of the heytapopenid package. The helper's getOuid casts service to the
 * proxy.
 */
public final class OpenIdConnection implements ServiceConnection {
    /**
     * Selects a switch branch. The helper passes 1 for mode 1 and 0 for every other mode, and both
     * branches do the same work.
     */
    public final int type;
    /**
     * Must be an OpenIdHelper, because both callbacks cast it without a check.
     */
    public final Object target;

    public OpenIdConnection(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (type) {
            case 0: {
                OpenIdHelper helper = (OpenIdHelper) this.target;
                if (iBinder == null) {
                    helper.service = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (queryLocalInterface != null && (queryLocalInterface instanceof heytapopenid.OpenIdService)) {
                        helper.service = queryLocalInterface;
                    } else {
                        heytapopenid.OpenIdServiceProxy proxy = new heytapopenid.OpenIdServiceProxy();
                        proxy.remote = iBinder;
                        helper.service = proxy;
                    }

                }
                // The field is written before notify. notify must hold the monitor of helper.lock
                // or it throws IllegalMonitorStateException, and it wakes one waiting thread, if
                // any.
                synchronized (helper.lock) {
                    helper.lock.notify();
                }
                break;
            }

            default: {
                OpenIdHelper helper = (OpenIdHelper) this.target;
                if (iBinder == null) {
                    helper.service = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (queryLocalInterface != null && (queryLocalInterface instanceof heytapopenid.OpenIdService)) {
                        helper.service = queryLocalInterface;
                    } else {
                        heytapopenid.OpenIdServiceProxy proxy = new heytapopenid.OpenIdServiceProxy();
                        proxy.remote = iBinder;
                        helper.service = proxy;
                    }
                }
                synchronized (helper.lock) {
                    helper.lock.notify();
                }
            }

        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (type){
            case 0:
                ((OpenIdHelper)this.target).service = null;
                break;
            default:
                ((OpenIdHelper)this.target).service = null;

        }


    }


}
