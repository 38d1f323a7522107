/*
 * Loads the device's audio in the background step and shows it on the audio selection screen.
 * doBackground emits the list from MediaLoader.loadAudio, and accept gives it to the screen's
 * adapter as loaded, with no conversion or sorting. A null or empty list hides the list view and
 * shows the empty view.
 */
package app.fileselect;

import android.view.View;

import flc.ast.activity.SelAudioActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class AudioSelectCallback implements RxUtil.Callback {
    public final SelAudioActivity activity;

    public AudioSelectCallback(SelAudioActivity selAudioActivity) {
        this.activity = selAudioActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        SelAudioActivity selAudioActivity = this.activity;
        List list = (List) obj;
        if (list != null && list.size() > 0) {
            // Only a non-empty list reaches the adapter, so after an empty result the adapter
            // keeps any earlier rows, but they stay hidden.
            SelAudioActivity.getSelAudioAdapter(selAudioActivity).setList(list);
            selAudioActivity.mDataBinding.rvAudioList.setVisibility(View.VISIBLE);
            selAudioActivity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        selAudioActivity.mDataBinding.rvAudioList.setVisibility(View.GONE);
        selAudioActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadAudio());
    }
}
