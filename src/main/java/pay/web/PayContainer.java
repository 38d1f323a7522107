/*
 * Arranges its children vertically. The constructor adds the title bar as the first child, so
 * pages added later stack below it.
 */
package pay.web;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The pay screen: a title bar over the stack of pay pages. {@link #animating} is true while a page
 * is being hidden or removed with an animation.
 */
public final class PayContainer extends LinearLayout {
    /**
     * Kept so that code holding the container can finish the screen, as TimeUpdateTask does.
     */
    public final Activity activity;
    public final PayTitleBar titleBar;
    public boolean animating;

    public PayContainer(Activity activity) {
        super(activity);
        this.activity = activity;
        setOrientation(VERTICAL);
        this.titleBar = new PayTitleBar(activity);
        addView(titleBar);
    }
}
