/*
 * Recycler adapter for AudioBean items that registers one MediaItemProvider and adds no binding
 * code of its own.
 */
package flc.ast.adapter;

import ui.adapter.MediaItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

public class SelAudioAdapter extends StkProviderMultiAdapter<AudioBean> {

    public SelAudioAdapter() {
        addItemProvider(new MediaItemProvider(6));
    }
}
