/*
 * Renders a SignInState by passing it to SignInContent inside a Compose restart group. The call is
 * skipped when neither argument changed and the composer allows skipping. A single shared instance
 * is created at class load. A restart lambda is registered so the runtime can re-run render later
 * with the same state and modifier.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StateComposable2 implements StateRenderer3<SignInState> {
   public static final StateComposable2 INSTANCE;

   static {
      StateComposable2 instance = new StateComposable2();
      INSTANCE = instance;
   }

   @Override
   public final void render(final SignInState state, final Modifier modifier, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer group = composer.startRestartGroup(-474404745);
      int flags;
      // Bits 1 to 3 of changed (mask 14) describe state; when the caller left them at zero, the
      // composer is asked and 4 is recorded for changed, 2 for same.
      if ((changed & 14) == 0) {
         byte stateFlag;
         if (group.changed(state)) {
            stateFlag = 4;
         } else {
            stateFlag = 2;
         }

         flags = changed | stateFlag;
      } else {
         flags = changed;
      }

      // Bits 4 to 6 (mask 112) do the same for modifier, recording 32 for changed or 16 for same.
      if ((changed & 112) == 0) {
         byte modifierFlag;
         if (group.changed(modifier)) {
            modifierFlag = 32;
         } else {
            modifierFlag = 16;
         }

         flags = flags | modifierFlag;
      }

      // Mask 91 keeps bits 0, 1, 3, 4 and 6, and 18 means both slots report same with no forced
      // run. Example: changed 0 with both arguments unchanged gives flags 2 | 16 = 18, so the body
      // is skipped. If state changed, flags is 20 and 20 & 91 = 16, so SignInContent runs.
      if ((flags & 91) == 18 && group.getSkipping()) {
         group.skipToGroupEnd();
      } else {
         // Only the two argument slots are passed on, so bit 0 is dropped; 0 is passed as the
         // final argument.
         SignInContentKt.SignInContent(state, modifier, group, flags & 14 | flags & 112, 0);
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         // Re-runs this composable when the scope is invalidated.
         final class RestartLambda extends LambdaBase implements Function2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer)composerArg;
               ((Number)changedArg).intValue();
               // Bit 0 is set so the re-run is forced rather than skipped; the changed value
               // handed in by the runtime is ignored.
               StateComposable2.this.render(state, modifier, restartComposer, ComposeUtils.updateChangedFlags(changed | 1));
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RestartLambda());
      }

   }
}
