package player.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.audio.AudioPlayerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import flc.ast.R;

/**
 * Copies the audio file to public storage under the chosen name, then closes the screen.
 */
public final class SaveAudioCallback implements RxUtil.Callback {
    public final AudioPlayerActivity activity;
    public SaveAudioCallback(AudioPlayerActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        AudioPlayerActivity audioPlayerActivity2 = activity;
        // The dialog is dismissed and the activity finishes on both outcomes.
        audioPlayerActivity2.dismissDialog();
        if (uri != null) {
            ToastUtils.showShort(R.string.msg_audio_saved);
            Intent intent = new Intent();
            intent.putExtra("ret_uri", uri);
            // RESULT_OK with ret_uri is set only on success; on failure no result is set.
            audioPlayerActivity2.setResult(-1, intent);
        } else {
            ToastUtils.showShort(R.string.msg_save_audio_failed);
        }
        audioPlayerActivity2.finish();
    }
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        AudioPlayerActivity audioPlayerActivity2 = activity;
        // With no name entered, a name is taken from the audio path.
        if (TextUtils.isEmpty(audioPlayerActivity2.mNewName)) {
            audioPlayerActivity2.mNewName = FileUtils.getFileNameNoExtension(audioPlayerActivity2.mAudioPath);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(audioPlayerActivity2.mNewName);
        sb.append(".");
        sb.append(FileUtils.getFileExtension(audioPlayerActivity2.mAudioPath));
        // mNewName is rewritten in place to the full file name, the name plus "." plus the audio's
        // extension, and each call appends again.
        audioPlayerActivity2.mNewName = sb.toString();
        observableEmitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(audioPlayerActivity2, audioPlayerActivity2.mAudioPath, audioPlayerActivity2.mNewName));
    }
}
