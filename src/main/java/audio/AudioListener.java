/*
 * A three-method callback for an audio extraction job: progress updates, then success or failure.
 */
package audio;

/**
 * Hears the audio extraction job: its progress in percent, then its result file or its failure.
 */
public interface AudioListener {
    void onSuccess(String outPath);

    void onFailure();

    void onProgress(int progress);
}
