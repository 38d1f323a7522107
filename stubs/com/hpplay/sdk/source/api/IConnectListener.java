// Stand-in for the Lebo (hpplay) cast SDK's IConnectListener: connection and disconnection of a
// receiver.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * Told on the main thread when a receiver is connected or disconnected. The stand-in passes 0 for
 * what and extra (no further detail).
 */
public interface IConnectListener {

    void onConnect(LelinkServiceInfo serviceInfo, int extra);

    void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra);
}
