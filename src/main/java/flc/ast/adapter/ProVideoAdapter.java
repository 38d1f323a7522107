/*
 * Recycler adapter for SelectMediaEntity items. Its constructor adds a single-span provider and
 * then a MediaItemProvider, and it has no binding logic of its own.
 */
package flc.ast.adapter;

import ui.adapter.MediaItemProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ProVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public ProVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new MediaItemProvider(5));
    }
}
