/*
 * When a removal animation ends, takes the page view out of the container, removes its tab by name
 * from the title bar and clears the animating flag.
 */
package pay.web;

import android.view.animation.Animation;

public final class RemoveAnimationListener extends AnimationEndAdapter {

   public final PayContainer container;
   public final String name;
   public final PayWebView view;

   public RemoveAnimationListener(final PayContainer container,
                                  final PayWebView view,
                                  String tabName) {
      this.container = container;
      this.view = view;
      this.name = tabName;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      final PayWebView view = this.view;
      final PayContainer container = this.container;

      // View and tab are removed together, so the title bar keeps no tab for a page that has left
      // the container.
      container.removeView(view);
      container.titleBar.removeTab(this.name);
      container.animating = false;
   }
}
