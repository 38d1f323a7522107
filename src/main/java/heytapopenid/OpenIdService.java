package heytapopenid;

import android.os.IInterface;

/**
 * The OpenID service interface ("com.heytap.openid.IOpenID"), as OpenIdHelper holds it.
 */
public interface OpenIdService extends IInterface {
}
