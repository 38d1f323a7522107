/*
 * Only the display name is passed; no row index reaches the receiver.
 */
package listener;

/**
 * Receives the preset a FormatDialog row confirmed, by its display name.
 */
public interface OptionSelectListener {

    void onOptionSelected(String name);
}
