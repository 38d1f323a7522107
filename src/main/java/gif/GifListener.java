/*
 * Declares a three-method callback for percent progress updates followed by one of two outcomes,
 * success with a path or failure.
 */
package gif;

/**
 * Hears the gif making job: its progress in percent, then its result file or its failure.
 */
public interface GifListener {
    void onSuccess(String outPath);

    void onFailure();

    void onProgress(int progress);
}
