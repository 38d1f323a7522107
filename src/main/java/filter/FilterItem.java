/*
 * toString returns the name, so anything that prints the item shows its name.
 */
package filter;

/**
 * A video filter in a filter list, shown by its name.
 */
public final class FilterItem {
    public final String name;

    public FilterItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
