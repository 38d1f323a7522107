package listener;

/**
 * Listener of SortDialog: hears the chosen sort order and its label.
 */
public interface ActionCallback {

    /**
     * {@code type} is the order the sorters read: 0 listing order, 1 name, 2 date, 3 and 4 size;
     * {@code label} is the text of the chosen entry.
     */
    void onSortSelected(int type, String label);
}
