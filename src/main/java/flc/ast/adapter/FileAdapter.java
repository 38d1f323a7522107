/*
 * Recycler adapter for MyFileBean rows that registers one MediaItemProvider and adds no other row
 * handling.
 */
package flc.ast.adapter;

import ui.adapter.MediaItemProvider;

import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FileAdapter extends StkProviderMultiAdapter<MyFileBean> {

    public FileAdapter() {
        addItemProvider(new MediaItemProvider(2));
    }
}
