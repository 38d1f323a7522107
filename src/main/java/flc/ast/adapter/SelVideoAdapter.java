/*
 * Its rows are SelectMediaEntity items; the provider is registered in the constructor, before any
 * list is set, so every bound row can use it.
 */
package flc.ast.adapter;

import ui.adapter.MediaItemProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Video selection list. It has only the media provider (kind 8: cover, duration and check mark).
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelVideoAdapter() {
        addItemProvider(new MediaItemProvider(8));
    }
}
