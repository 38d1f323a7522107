// Stand-in for the Lebo (hpplay) cast SDK's IBrowseListener: receives the receivers a browse found.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

/**
 * Told once per browse, on the main thread, with every receiver found.
 */
public interface IBrowseListener {

    /**
     * The result code of a browse that ran.
     */
    int BROWSE_SUCCESS = 1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
