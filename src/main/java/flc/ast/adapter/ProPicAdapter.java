/*
 * Recycler adapter for SelectMediaEntity items. Its constructor registers a single-span provider
 * and then a MediaItemProvider, and it adds no binding code of its own.
 */
package flc.ast.adapter;

import ui.adapter.MediaItemProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ProPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public ProPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MediaItemProvider(4));
    }
}
