/*
 * Recycler adapter for LelinkServiceInfo entries. Its constructor registers a single-span provider
 * and then a MediaItemProvider, and it adds no binding code of its own.
 */
package flc.ast.adapter;

import ui.adapter.MediaItemProvider;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {

    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(38));
        addItemProvider(new MediaItemProvider(1));
    }
}
