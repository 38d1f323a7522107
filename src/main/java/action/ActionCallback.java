/*
 * Passes a sort pick to its listener through one callback method.
 */
package action;

/**
 * Hears a sort choice: its position in the sort list and its label.
 */
public interface ActionCallback {
    void updateTitle(int position, String title);
}
