/*
 * Every report is posted to the handler, never run directly, so ResultCallback runs on the
 * handler's thread in posting order. The output path is fixed at construction and reaches only
 * onSuccess.
 */
package compress;

import VideoHandle.OnEditorListener;

import com.stark.usersysui.lib.base.ResultCallback;

import handler.HandlerHolder;

/**
 * EpEditor's listener for a compression: carries each report from the editor's worker thread onto
 * the holder's handler (the main thread) and hands it to the ResultCallback, with the output path
 * on success. kind is the caller's tag for the job (2: the video format conversion).
 */
public final class CompressCallback implements OnEditorListener {
    public final int kind;
    public final String outPath;
    public final HandlerHolder handlerHolder;
    public final ResultCallback resultCallback;

    public CompressCallback(int kind, String outPath, HandlerHolder handlerHolder, ResultCallback resultCallback) {
        this.kind = kind;
        this.outPath = outPath;
        this.handlerHolder = handlerHolder;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess() {
        // The editor's onSuccess carries no path, so the one given at construction is the one
        // reported.
        handlerHolder.handler.post(() -> resultCallback.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        // Failure reports no cause; the ResultCallback decides what to show.
        handlerHolder.handler.post(resultCallback::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        // The float share is passed on unchanged; the ResultCallback turns it into a percent.
        handlerHolder.handler.post(() -> resultCallback.onProgress(progress));
    }
}
