// Stand-in for the Lebo (hpplay) cast SDK's LelinkServiceInfo: one cast receiver found by a browse,
// reduced to its name and address.
package com.hpplay.sdk.source.browse.api;

/**
 * A cast receiver as the browse reports it.
 */
public class LelinkServiceInfo {

    private final String name;
    private final String ip;

    public LelinkServiceInfo(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    /**
     * The receiver's name as shown in the device list.
     */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + " (" + ip + ")";
    }
}
