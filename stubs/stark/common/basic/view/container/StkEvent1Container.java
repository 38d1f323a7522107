// Stand-in for the stark basic library's StkEvent1Container: the container of ad slot 1
// (EventStatProxy.statEvent1); a plain FrameLayout, so that layouts can use it.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of ad slot 1 (EventStatProxy.statEvent1); a plain FrameLayout.
 */
public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
