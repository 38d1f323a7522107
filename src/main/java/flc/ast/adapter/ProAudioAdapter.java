/*
 * Recycler adapter for AudioBean items. Its constructor registers a single-span provider and then
 * a MediaItemProvider, and it has no binding code of its own.
 */
package flc.ast.adapter;

import ui.adapter.MediaItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class ProAudioAdapter extends StkProviderMultiAdapter<AudioBean> {

    public ProAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new MediaItemProvider(3));
    }
}
