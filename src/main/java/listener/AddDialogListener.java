package listener;

/**
 * Listener of AddDialog, the add popup of the file lists.
 */
public interface AddDialogListener {

    /** Lists the storage root again. */
    void onBackToRoot();

    /** Imports a picture or video into the current folder. */
    void onImportMedia();

    /** Asks for the name of a new folder. */
    void onNewFolder();

    /** Asks for the name of a new text file. */
    void onNewText();

    /** Pastes the copied file into the current folder. */
    void onPaste();
}
