package listener;

/**
 * Listener of AddTextDialog.
 */
public interface AddTextListener {

    /** Creates the text file {@code name}.txt in the current folder. */
    void onCreateText(String name);
}
