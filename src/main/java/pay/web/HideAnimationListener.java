/*
 * When a hide animation ends, hides the page view and clears the container's animating flag.
 */
package pay.web;

import android.view.animation.Animation;

public final class HideAnimationListener extends AnimationEndAdapter {
   public final PayContainer container;
   public final PayWebView view;

   public HideAnimationListener(final PayContainer container, final PayWebView view) {
      this.container = container;
      this.view = view;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      this.view.hide();
      // Cleared only after the view is hidden, so the container reports animating for the whole
      // animation.
      this.container.animating = false;
   }
}
