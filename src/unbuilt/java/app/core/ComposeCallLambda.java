/*
 * Restart lambda that calls ScreenLayout again with the arguments captured at construction, so
 * that call can be recomposed by itself. It takes its composer from the runtime each time.
 */
package app.core;

public final class ComposeCallLambda extends LambdaBase implements Function2 {
   public final boolean enabled;
   public final int mode;
   public final Function2<Composer, Integer, Unit> leadingContent;
   public final TripleFunction<ContentScope, Composer, Integer, Unit> trailingContent;
   public final Function2<Composer, Integer, Unit> startContent;
   public final Function2<Composer, Integer, Unit> endContent;
   public final SizeMeasurer colors;
   public final Function2<Composer, Integer, Unit> endIcon;
   /**
    * The changed flags of the original call. invoke sets their lowest bit before passing them
    * through ComposeUtils.L.
    */
   public final int changedFlags;

   public ComposeCallLambda(boolean enabled, int mode, Function2 leadingContent, TripleFunction trailingContent, Function2 startContent, Function2 endContent, SizeMeasurer colors, Function2 endIcon, int changedFlags) {
      super(2);
      this.enabled = enabled;
      this.mode = mode;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.startContent = startContent;
      this.endContent = endContent;
      this.colors = colors;
      this.endIcon = endIcon;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Arguments arrive as Objects in the Function2 shape the runtime calls, and the result is
      // always Unit.a.
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming int is read but not used, so only the captured flags reach ScreenLayout.
      ScreenLayoutKt.ScreenLayout(this.enabled, this.mode, this.leadingContent, this.trailingContent, this.startContent, this.endContent, this.colors, this.endIcon, composer, ComposeUtils.L(this.changedFlags | 1));
      return Unit.a;
   }
}
