/*
 * Puts Compose content into an activity's content frame. When the frame's first child is already a
 * ComposeView, that view only gets the new content. Otherwise a new ComposeView is created, the
 * activity is registered as the decor view's lifecycle, saved-state and view-model owner wherever
 * none is set yet, and the view becomes the content view.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public final class ComposeViewInstaller2 {
   /**
    * Both dimensions are ViewGroup.LayoutParams.WRAP_CONTENT, which has the value -2.
    */
   public static final ViewGroup.LayoutParams wrapperLayoutParams = new ViewGroup.LayoutParams(-2, -2);

   public static void setComposeContent(ComponentActivity activity, ContentBlock content) {
      // Only child 0 of the content frame is examined, so a ComposeView at any other index is not
      // reused.
      View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeView existing;
      if (childAt instanceof ComposeView) {
         existing = (ComposeView) childAt;
      } else {
         existing = null;
      }

      if (existing != null) {
         existing.setParentCompositionContext(null);
         existing.setContent(content);
      } else {
         ComposeView composeView = new ComposeView(activity);
         composeView.setParentCompositionContext(null);
         composeView.setContent(content);
         View decorView = activity.getWindow().getDecorView();
         // Each owner is set only when absent, so owners already attached to the decor view are
         // never replaced.
         if (ViewLifecycleUtils.getLifecycleOwner(decorView) == null) {
            ViewLifecycleUtils.setLifecycleOwner(decorView, activity);
         }

         if (SavedStateOwners.get(decorView) == null) {
            SavedStateOwners.set(decorView, activity);
         }

         if (ViewModelOwners.get(decorView) == null) {
            ViewModelOwners.set(decorView, activity);
         }

         activity.setContentView(composeView, wrapperLayoutParams);
      }
   }
}
