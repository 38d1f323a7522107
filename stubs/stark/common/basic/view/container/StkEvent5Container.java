// Stand-in for the stark basic library's StkEvent5Container: the container of ad slot 5
// (EventStatProxy.statEvent5); a plain FrameLayout, so that layouts can use it.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of ad slot 5 (EventStatProxy.statEvent5); a plain FrameLayout.
 */
public class StkEvent5Container extends FrameLayout {

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
