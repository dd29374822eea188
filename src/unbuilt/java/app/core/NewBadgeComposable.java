/*
 * Composable body that draws the ic_new_dm drawable through IconRenderer, shared as a single
 * instance.
 */
package app.core;

public final class NewBadgeComposable extends LambdaBase implements TwoArgFunction {
   public static final NewBadgeComposable INSTANCE = new NewBadgeComposable(2);

   public NewBadgeComposable(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Mask 11 keeps bits 0, 1 and 3, and a value of 2 means no forced run and unchanged input,
      // so a skipping composer jumps past the icon.
      if ((changed & 11) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         IconRenderer.render(ResourceLoader.loadPainter(composer, 513397906, fm.here.android.R.drawable.ic_new_dm, composer), null, null, 0L, composer, 56, 12);
      }

      return UnitResult.INSTANCE;
   }
}
