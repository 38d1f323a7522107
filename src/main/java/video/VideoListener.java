/*
 * Progress arrives as an int percent, and onSuccess gives the output file's path.
 */
package video;

/**
 * Hears the video editing job: its progress in percent, then its result file or its failure.
 */
public interface VideoListener {
    void onSuccess(String outPath);

    void onFailure();

    void onProgress(int progress);
}
