package app.fileselect;

import flc.ast.activity.SelAudioActivity;
import flc.ast.databinding.ActivitySelAudioBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Loads audio for SelAudioActivity and passes the list to its adapter as it is, with no conversion
 * to MyFileBean.
 */
public final class AudioSelectCallback implements RxUtil.Callback {
    public final SelAudioActivity activity;

    public AudioSelectCallback(SelAudioActivity selAudioActivity) {
        this.activity = selAudioActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        SelAudioActivity selAudioActivity = this.activity;
        List list = (List) obj;
        // A null or empty result shows the empty view and leaves the adapter's previous list in
        // place.
        if (list != null && list.size() > 0) {
            SelAudioActivity.getSelAudioAdapter(selAudioActivity).setList(list);
            ((ActivitySelAudioBinding) selAudioActivity.mDataBinding).rvAudioList.setVisibility(0);
            ((ActivitySelAudioBinding) selAudioActivity.mDataBinding).emptyView.setVisibility(8);
            return;
        }
        ((ActivitySelAudioBinding) selAudioActivity.mDataBinding).rvAudioList.setVisibility(8);
        ((ActivitySelAudioBinding) selAudioActivity.mDataBinding).emptyView.setVisibility(0);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadAudio());
    }
}
