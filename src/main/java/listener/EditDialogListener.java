package listener;

/**
 * Listener of EditDialog, the popup of one row.
 */
public interface EditDialogListener {

    /** Remembers the row's path for a later paste. */
    void onCopy();

    /** Deletes the row's file, or asks first. */
    void onDelete();

    /** Opens the rename dialog for the row's file. */
    void onEdit();

    /** Opens the mover for the row's file. */
    void onMove();
}
