// Stand-in for XPopup's BasePopupView (com.lxj:xpopup): a popup whose content is a layout,
// shown in a PopupWindow.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Holds the layout {@link #getImplLayoutId()} names. On the first {@link #show()} it inflates
 * it and calls {@link #onCreate()}; a popup set to be destroyed on dismiss does that again on
 * the next show.
 */
public abstract class BasePopupView extends FrameLayout {

    /** Settings given by XPopup.Builder.asCustom. */
    public PopupInfo popupInfo = new PopupInfo();

    private boolean mCreated;
    private PopupWindow mWindow;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Returns the id of the popup's layout. */
    protected abstract int getImplLayoutId();

    /**
     * Runs once the layout is inflated, before the popup first shows; subclasses find their
     * views here.
     */
    protected void onCreate() {
    }

    /**
     * Places {@code window} on screen.
     */
    protected abstract void showWindow(PopupWindow window);

    /**
     * Shows the popup, building its views first when needed.
     */
    public BasePopupView show() {
        if (mWindow != null && mWindow.isShowing()) {
            return this;
        }
        if (!mCreated) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            mCreated = true;
            onCreate();
        }
        // Shown in a PopupWindow with no show or dismiss animation, whereas XPopup animates its
        // popups in and out.
        mWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setOutsideTouchable(true);
        final PopupInfo info = popupInfo;
        mWindow.setOnDismissListener(() -> {
            if (info.isDestroyOnDismiss) {
                removeAllViews();
                mCreated = false;
            }
        });
        showWindow(mWindow);
        if (info.hasShadowBg) {
            dimBehind();
        }
        return this;
    }

    /**
     * Closes the popup.
     */
    public void dismiss() {
        if (mWindow != null) {
            mWindow.dismiss();
        }
    }

    /**
     * Dims the screen behind the shown popup window.
     */
    private void dimBehind() {
        View container = getRootView();
        if (!(container.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // This is a fixed half dim of the window behind; XPopup instead fades in a shadow color
        // behind the popup.
        params.dimAmount = 0.5f;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.updateViewLayout(container, params);
    }
}
