/*
 * Holds one mutable flag, set at construction and changeable afterwards through its public field.
 */
package pay.web;

/**
 * How a pay page shows: whether its loading progress bar is used.
 */
public final class PageConfig {
    public boolean progressEnabled;

    public PageConfig(boolean progressEnabled) {
        this.progressEnabled = progressEnabled;
    }
}
