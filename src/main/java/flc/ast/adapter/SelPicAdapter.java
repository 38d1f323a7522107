/*
 * Rows are SelectMediaEntity items, and the constructor registers the provider before any data is
 * set, so it is in place when rows are bound.
 */
package flc.ast.adapter;

import ui.adapter.MediaItemProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Picture selection list. It has only the media provider (kind 7: picture and check mark).
 */
public class SelPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelPicAdapter() {
        addItemProvider(new MediaItemProvider(7));
    }
}
