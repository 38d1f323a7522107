/*
 * The item is typed Object, so its class depends on the list that calls.
 */
package player.listeners;

/**
 * Hears a request to preview an item of a media list: its position and the item.
 */
public interface ItemPreviewListener {
    void previewItem(int position, Object item);
}
