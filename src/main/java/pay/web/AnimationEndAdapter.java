/*
 * Subclasses supply only onAnimationEnd, which stays abstract here; the start and repeat callbacks
 * are empty.
 */
package pay.web;

import android.view.animation.Animation;

/**
 * An animation listener that only cares about the end; start and repeat do nothing.
 */
public abstract class AnimationEndAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
