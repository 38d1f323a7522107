/*
 * Its progress is an int, whereas ResultCallback.onProgress takes a float share.
 */
package editor;

/**
 * Hears the video editor job: its progress in percent, then its result file or its failure.
 */
public interface EditorCallback {
    void onSuccess(String outPath);

    void onFailure();

    void onProgress(int progress);
}
