package app.core;

public final class SurfaceContentLambda extends LambdaBase implements TwoArgFunction {
   public final FriendsState theme;
   public final androidx.compose.ui.d modifier;
   public final int changed;
   public final int changed1;

   public SurfaceContentLambda(FriendsState theme, androidx.compose.ui.d modifier, int changed, int changed1) {
      this.theme = theme;
      this.modifier = modifier;
      this.changed = changed;
      this.changed1 = changed1;
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Number)changedArg).intValue();
      FriendRequestsKt.FriendRequestScreen(this.theme, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.changed1);
      return UnitResult.INSTANCE;
   }
}
