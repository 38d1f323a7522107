/*
 * Implementers must handle all three taps; each callback receives the view that was tapped.
 */
package titlebar;

import android.view.View;

/**
 * Hears taps on a title bar's left button, right button and title.
 */
public interface TitleBarClickListener {
    void onLeftClick(View v);

    void onRightClick(View v);

    void onTitleClick(View v);
}
