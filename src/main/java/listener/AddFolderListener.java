package listener;

/**
 * Listener of AddFolderDialog.
 */
public interface AddFolderListener {

    /** Creates the folder {@code name} in the current folder. */
    void onCreateFolder(String name);
}
