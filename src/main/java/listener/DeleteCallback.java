package listener;

/**
 * Listener of DeleteDialog: hears the confirmed delete.
 */
public interface DeleteCallback {

    /** Deletes the selected file. */
    void onDelete();
}
