/*
 * A single int callback per update; nothing here bounds the value to 0 to 100.
 */
package progress;

/**
 * Hears a job's progress in percent.
 */
public interface ProgressListener {
    void onProgress(int progress);
}
