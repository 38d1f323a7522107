/*
 * The label arrives along with its position, so receivers don't have to look it up.
 */
package titlebar;

/**
 * Hears a choice whose label becomes a screen's title: its position and the label.
 */
public interface TitleBarCallback {
    void updateTitle(int position, String title);
}
