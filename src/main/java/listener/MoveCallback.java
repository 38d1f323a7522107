package listener;

/**
 * Listener of RenameDialog: hears the new name.
 */
public interface MoveCallback {

    /** Renames the selected file to {@code name}, keeping its extension. */
    void onRename(String name);
}
