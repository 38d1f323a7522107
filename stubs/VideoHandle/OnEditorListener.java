// Stand-in for the EpMedia video editor's OnEditorListener (package VideoHandle): how an edit
// reports its progress and its end.
package VideoHandle;

/**
 * Called from the editor's worker thread.
 */
public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    /**
     * @param progress the share done, from 0 to 1
     */
    void onProgress(float progress);
}
