/*
 * Obtains an OUID string from a bound OpenID service over a raw binder transaction.
 * OpenIdConnection fills service and notifies lock. getOuid then caches the caller's package name
 * and the hex SHA-1 of its first signing certificate, writes them with the descriptor and the
 * literal "OUID" into a parcel, and reads back one string. The service field must therefore hold
 * an OpenIdServiceProxy before getOuid runs. The mode only picks the connection's type, and both
 * getOuid branches are identical.
 */
package openid;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class OpenIdHelper {
    /**
     * Written by OpenIdConnection: set on connect, and null after a disconnect or a null binder.
     */
    public IInterface service;
    public String packageName;
    public String signature;
    /**
     * Monitor the connection notifies once service is assigned. It is final so both sides always
     * share the same object.
     */
    public final Object lock;
    public final ServiceConnection connection;
    public final int mode;




    /**
     * Mode 1 gives a type-1 connection, and any other value, including 0 and negatives, gives a
     * type-0 one. Every other field starts the same.
     */
    public OpenIdHelper(int mode) {
        this.mode=mode;
        switch (mode) {
            case 1:
                this.service = null;
                this.packageName = null;
                this.signature = null;
                this.lock = new Object();
                this.connection = new OpenIdConnection(this, 1);
                return;
            default:
                this.service = null;
                this.packageName = null;
                this.signature = null;
                this.lock = new Object();
                this.connection = new OpenIdConnection(this, 0);
                return;

        }



    }




    /**
     * Every mode uses the heytapopenid service types and sends the same transaction. The package name and signature hash are cached. A null signature, from a
     * failed lookup or no signatures, is recomputed on the next call.
     */
    public final String getOuid(Context context) throws RemoteException {
        switch (mode){
            case 0: {
                // isEmpty covers both null and the empty string, so the first call reads the
                // package name from the context.
                if (TextUtils.isEmpty(this.packageName)) {
                    this.packageName = context.getPackageName();
                }
                if (TextUtils.isEmpty(this.signature)) {
                    String pkg = this.packageName;
                    Signature[] signatureArr = null;
                    try {
                        // Without GET_SIGNATURES the signatures field is null.
                        signatureArr = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String sha1 = null;
                    // Only the first entry of the signing certificates is hashed, using the
                    // encoded bytes from toByteArray.
                    if (signatureArr != null && signatureArr.length > 0) {
                        byte[] byteArray = signatureArr[0].toByteArray();
                        try {
                            // getInstance throws rather than returning null when SHA1 is
                            // unavailable, so the catch below is the path that leaves sha1 null.
                            MessageDigest instance = MessageDigest.getInstance("SHA1");
                            if (instance != null) {
                                byteArray = instance.digest(byteArray);
                                StringBuilder builder = new StringBuilder();
                                for (byte b : byteArray) {
                                    // Each byte becomes two lowercase hex digits: OR-ing 256
                                    // forces three digits and the substring drops the leading 1.
                                    // For example, 0x0A gives 266, "10a", "0a", and -1 gives 511,
                                    // "1ff", "ff". A 20-byte digest yields 40 characters.
                                    String substring = Integer.toHexString((b & 255) | 256).substring(1, 3);

                                    builder.append(substring);

                                }
                                sha1 = builder.toString();
                            }
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    }
                    this.signature = sha1;
                }
                heytapopenid.OpenIdServiceProxy proxy = (heytapopenid.OpenIdServiceProxy) this.service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token lets the service side check the descriptor before reading. The
                    // three strings must follow in this order: package, signature hash, then the
                    // literal OUID.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(this.packageName);
                    data.writeString(this.signature);
                    data.writeString("OUID");
                    // The first transaction code with flags 0 is a blocking call that waits for the reply.
                    proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply, so failures surface
                    // here before the result string is read.
                    reply.readException();
                    String result = reply.readString();
                    // A null or empty reply string is normalized to "", so callers never receive
                    // null from a successful call.
                    return TextUtils.isEmpty(result) ? "" : result;
                } finally {
                    // The finally block returns both parcels to the pool on success and on any
                    // thrown exception.
                    reply.recycle();
                    data.recycle();
                }
            }

            default: {

                if (TextUtils.isEmpty(this.packageName)) {
                    this.packageName = context.getPackageName();
                }
                if (TextUtils.isEmpty(this.signature)) {
                    String pkg = this.packageName;
                    Signature[] signatureArr = null;
                    try {
                        signatureArr = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String sha1 = null;
                    if (signatureArr != null && signatureArr.length > 0) {
                        byte[] byteArray = signatureArr[0].toByteArray();
                        try {
                            MessageDigest instance = MessageDigest.getInstance("SHA1");
                            if (instance != null) {
                                byteArray = instance.digest(byteArray);
                                StringBuilder builder = new StringBuilder();
                                for (byte b : byteArray) {
                                    String substring = Integer.toHexString((b & 255) | 256).substring(1, 3);

                                    builder.append(substring);

                                }
                                sha1 = builder.toString();
                            }
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    }
                    this.signature = sha1;
                }
                // This repeats the mode 0 sequence.
                heytapopenid.OpenIdServiceProxy proxy = (heytapopenid.OpenIdServiceProxy) this.service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(this.packageName);
                    data.writeString(this.signature);
                    data.writeString("OUID");
                    proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                    String result = reply.readString();
                    return TextUtils.isEmpty(result) ? "" : result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }


    }


}
