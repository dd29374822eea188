/*
 * Restart lambda that calls FlipButtons again with the overlay state, visibility, label, dismiss
 * callback and changed flags it captured.
 */
package app.core;

public final class RoomOverlayLambda extends LambdaBase implements Function2 {
   public final yfc overlayState;
   public final boolean visible;
   public final String label;
   public final Function1<CanvasAction, Unit> onDismiss;
   public final int changedFlags;

   public RoomOverlayLambda(yfc overlayState, boolean visible, String label, Function1 onDismiss, int changedFlags) {
      super(2);
      this.overlayState = overlayState;
      this.visible = visible;
      this.label = label;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming int is ignored. changedFlags with its lowest bit set goes through
      // ComposeUtils.L instead.
      fm.here.ui.features.room.overlay.RoomBottomBarKt.FlipButtons(this.overlayState, this.visible, this.label, this.onDismiss, composer, ComposeUtils.L(this.changedFlags | 1));
      return Unit.a;
   }
}
