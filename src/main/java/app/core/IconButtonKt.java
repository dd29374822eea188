/*
 * Builds a round button by passing onClick, the resolved modifier,
 * AppColors.circleButtonBackground and a content lambda to CircleButton. The content lambda closes
 * over icon and contentDescription and paints them with AppColors.iconTint. The whole call runs
 * inside a restart group on the composer. When that group yields a recompose scope, a lambda is
 * registered that calls IconButton again with the same arguments, so later recompositions re-enter
 * at the top.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class IconButtonKt {
   public static final void IconButton(Painter icon, String contentDescription, Function0<Unit> onClick, Modifier modifier, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer restartComposer = composer.startRestartGroup(598822056);
      Modifier resolvedModifier;
      // When bit 8 of defaults is set, the caller left modifier out and the empty
      // Modifier.Companion stands in. The resolved value is also what the restart lambda captures.
      if ((defaults & 8) != 0) {
         resolvedModifier = Modifier.Companion;
      } else {
         resolvedModifier = modifier;
      }

      long background = AppColors.circleButtonBackground;

      final class IconContentLambda extends LambdaBase implements Function3 {
         IconContentLambda() {
            super(3);
         }

         public final void invoke(BoxScope scope, Composer innerComposer, int changedFlags) {
            Intrinsics.checkNotNullParameter(scope, "$this$CircleButton");
            // The icon is skipped when the changed flags show no new input and the composer allows
            // skipping. Otherwise icon, contentDescription and AppColors.iconTint go to d36.a.
            if ((changedFlags & 81) == 16 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               d36.a(icon, contentDescription, null, AppColors.iconTint, innerComposer, 8, 4);
            }

         }

         @Override
         public final Object invoke(Object scope, Object innerComposer, Object changedFlags) {
            this.invoke((BoxScope)scope, (Composer)innerComposer, ((Number)changedFlags).intValue());
            return Unit.INSTANCE;
         }
      }

      Function3 content = ComposableLambdas.b(-471693963, restartComposer, new IconContentLambda());
      // Shifting changed right by 6 moves the caller's flags for onClick and modifier, its third
      // and fourth parameters, into CircleButton's first two parameter slots, which the masks 14
      // and 112 keep.
      int shifted = changed >> 6;
      CircleButtonKt.CircleButton(onClick, resolvedModifier, background, content, restartComposer, shifted & 14 | shifted & 112, 0);
      ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
      // A restart lambda is registered only when endRestartGroup hands back a scope.
      if (recomposeScope != null) {
         final Modifier recomposeModifier = resolvedModifier;

         final class IconButtonRecomposeLambda extends LambdaBase implements Function2 {
            IconButtonRecomposeLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int ignored) {
               // The captured arguments and the original defaults are reused, and changed goes
               // through ComposeUtils.L with its lowest bit set.
               IconButtonKt.IconButton(icon, contentDescription, onClick, recomposeModifier, nextComposer, ComposeUtils.L(changed | 1), defaults);
            }

            @Override
            public final Object invoke(Object nextComposer, Object ignored) {
               this.invoke((Composer)nextComposer, ((Number)ignored).intValue());
               return Unit.INSTANCE;
            }
         }

         recomposeScope.updateScope(new IconButtonRecomposeLambda());
      }

   }
}
