/*
 * Saves an edited audio file to public storage through RxUtil. doBackground settles the final file
 * name and emits the Uri returned by the copy. accept receives that Uri, closes the dialog,
 * reports the outcome and finishes the activity.
 */
package player.listeners;

import android.app.Activity;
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

public final class SaveAudioCallback implements RxUtil.Callback {
    public final AudioPlayerActivity activity;
    public SaveAudioCallback(AudioPlayerActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object obj) {
        // A null Uri means the copy failed. Only a non-null Uri is returned to the caller as the
        // "ret_uri" extra with RESULT_OK.
        Uri uri = (Uri) obj;
        activity.dismissDialog();
        if (uri != null) {
            ToastUtils.showShort(R.string.msg_audio_saved);
            Intent intent = new Intent();
            intent.putExtra("ret_uri", uri);
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            ToastUtils.showShort(R.string.msg_save_audio_failed);
        }
        // The activity finishes whether or not the save succeeded.
        activity.finish();
    }
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // An empty new name falls back to the source file's name without its extension. For
        // example, "/x/song.mp3" gives "song", which then becomes "song.mp3".
        if (TextUtils.isEmpty(activity.mNewName)) {
            activity.mNewName = FileUtils.getFileNameNoExtension(activity.mAudioPath);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(activity.mNewName);
        sb.append(".");
        sb.append(FileUtils.getFileExtension(activity.mAudioPath));
        // mNewName is rewritten in place to the full file name, the name plus "." plus the audio's
        // extension, and each call appends again.
        activity.mNewName = sb.toString();
        // The copy's result is emitted as is, and accept treats a null result as a failed save.
        observableEmitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(activity, activity.mAudioPath, activity.mNewName));
    }
}
