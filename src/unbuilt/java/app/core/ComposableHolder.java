/*
 * Holds one composable lambda, built at class load around NewBadgeComposable.INSTANCE.
 */
package app.core;

public final class ComposableHolder {
   public static final ComposableLambda2 newBadgeLambda;

   static {
      newBadgeLambda = new ComposableLambda2(-408458929, NewBadgeComposable.INSTANCE, false);
   }
}
