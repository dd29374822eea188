package app.core;

public final class IconButtonKt {
   public static final void IconButton(Painter icon, String contentDescription, ResultSupplier<Unit> onClick, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
      Intrinsics.d(icon, "icon");
      Intrinsics.d(onClick, "onClick");
      ComposerImpl restartComposer = composer.p(598822056);
      androidx.compose.ui.d resolvedModifier;
      // Bit 8 in defaults means the caller omitted modifier, so the empty modifier is used.
      if ((defaults & 8) != 0) {
         resolvedModifier = androidx.compose.ui.d.a.b;
      } else {
         resolvedModifier = modifier;
      }

      long background = AppColors.circleButtonBackground;

      final class IconContentLambda extends LambdaBase implements TripleFunction {
         IconContentLambda() {
            super(3);
         }

         public final void invoke(ModifierScope scope, Composer innerComposer, int changedFlags) {
            Intrinsics.d(scope, "$this$CircleButton");
            // Only the else branch emits the icon; the first branch draws nothing on this pass.
            if ((changedFlags & 81) == 16 && innerComposer.t()) {
               innerComposer.w();
            } else {
               IconContent.a(icon, contentDescription, null, AppColors.iconTint, innerComposer, 8, 4);
            }

         }

         @Override
         public final Object apply(Object scope, Object innerComposer, Object changedFlags) {
            this.invoke((ModifierScope)scope, (Composer)innerComposer, ((Number)changedFlags).intValue());
            return Unit.a;
         }
      }

      ComposableLambda content = ComposableLambdas.b(-471693963, restartComposer, new IconContentLambda());
      // The change bits are shifted down by 6 for CircleButton. Mask 14 keeps bits 1 to 3 and mask
      // 112 keeps bits 4 to 6 of the shifted value.
      int shifted = changed >> 6;
      CircleButtonKt.CircleButton(onClick, resolvedModifier, background, 0.0F, null, false, null, content, restartComposer, shifted & 14 | 12582912 | shifted & 112, 120);
      RecomposeScope recomposeScope = restartComposer.Y();
      if (recomposeScope != null) {
         // The resolved modifier is captured rather than the raw argument, so a restart passes it
         // explicitly while defaults stays the same.
         final androidx.compose.ui.d recomposeModifier = resolvedModifier;

         final class IconButtonRecomposeLambda extends LambdaBase implements Function2 {
            IconButtonRecomposeLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int ignored) {
               // Sets the lowest bit on changed before calling again.
               IconButtonKt.IconButton(icon, contentDescription, onClick, recomposeModifier, nextComposer, ComposeUtils.L(changed | 1), defaults);
            }

            @Override
            public final Object invoke(Object nextComposer, Object ignored) {
               this.invoke((Composer)nextComposer, ((Number)ignored).intValue());
               return Unit.a;
            }
         }

         // Without a recompose scope nothing is stored, and no restart callback exists.
         recomposeScope.d = new IconButtonRecomposeLambda();
      }

   }
}
