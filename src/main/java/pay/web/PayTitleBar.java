/*
 * Builds a vertical bar with the title TextView above a horizontal row of tabs. Callers set the
 * title through getTitle, and tabs are found by their name tag.
 */
package pay.web;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pay screen's title bar: the title text and a row of page tabs, each tab tagged with its
 * page's name.
 */
public final class PayTitleBar extends LinearLayout {
    private final TextView title;
    private final LinearLayout tabs;

    public PayTitleBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        addView(title);
        tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        addView(tabs);
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Removes the tab tagged {@code name}, if there is one.
     */
    public void removeTab(String name) {
        // findViewWithTag compares tags with equals and returns the first match, so at most one
        // tab goes per call. A null name finds nothing.
        android.view.View tab = tabs.findViewWithTag(name);
        if (tab != null) {
            tabs.removeView(tab);
        }
    }
}
