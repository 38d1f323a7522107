/*
 * Recycler adapter for MyFileBean rows. Its constructor registers two item providers, a
 * single-span provider and then a MediaItemProvider, and it has no binding code of its own.
 */
package flc.ast.adapter;

import ui.adapter.MediaItemProvider;

import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AppAdapter extends StkProviderMultiAdapter<MyFileBean> {

    public AppAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new MediaItemProvider(0));
    }
}
