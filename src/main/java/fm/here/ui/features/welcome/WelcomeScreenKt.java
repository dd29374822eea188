/*
 * Draws the welcome screen with Jetpack Compose. WelcomeContent remembers a loading flag that a
 * one-shot effect receives, and turns the flag into a saved transition state that drives the
 * entrance animation. It then starts effects keyed on the Google and phone sign-in statuses and
 * hands a top bar and a body lambda to AppScaffold. Banner wraps a styled button, and PaddedColumn
 * places a weighted box holding a spacer inside a column. Each composable opens a restart group on
 * entry and, after closing it, registers a lambda that calls it again with its resolved arguments,
 * so the start and end calls must stay paired.
 */
package fm.here.ui.features.welcome;

import app.core.AnimationStateInit;
import app.core.AnimationStateSaver;
import app.core.AppScaffoldKt;
import app.core.BannerRestart;
import app.core.BannerState;
import app.core.BannerStates;
import app.core.ButtonComposable;
import app.core.ButtonContent;
import app.core.ButtonStyles;
import app.core.ColorSets;
import app.core.ComposableLambdas;
import app.core.ComposeUtils;
import app.core.Dp;
import app.core.Effects;
import app.core.EqualityPolicy;
import app.core.FlowHelpers;
import app.core.NodeUpdater;
import app.core.PaddedColumnRestart;
import app.core.ResultSupplier;
import app.core.SaveableState;
import app.core.ShowStateContinuation;
import app.core.StringResources;
import app.core.TextStyles;
import app.core.Transitions;
import app.core.WelcomeAnimationState;
import app.core.WelcomeContent;
import app.core.WelcomeContentRestart;
import app.core.WelcomeTopBar;
import app.core.d27;
import app.core.nx1;
import app.core.p5c;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import fm.here.android.R;

public final class WelcomeScreenKt {
   public static final float WIDTH;
   /**
    * The title style is bold with text size 50 and line height 45, passed through Dp.of.
    * BODY_STYLE below uses normal weight with size 18 and line height 24.
    */
   public static final TextStyle TITLE_STYLE;
   public static final TextStyle BODY_STYLE;

   static {
      WIDTH = 270;
      TITLE_STYLE = TextStyles.create(0L, Dp.of(50), FontWeight.Companion.getBold(), null, null, 0L, null, 0, Dp.of(45), null, 16646137);
      BODY_STYLE = TextStyles.create(0L, Dp.of(18), FontWeight.Companion.getNormal(), null, null, 0L, null, 0, Dp.of(24), null, 16646137);
   }

   /**
    * Composes a button whose content shows the icon and text in the given color. The defaults bits
    * choose fallbacks: for example, defaults 0x60 keeps the caller's modifier but forces enabled
    * to true and loading to false.
    */
   public static final void Banner(int changed, int defaults, long color, Composer composer, Modifier modifier,
         ImageVector icon, String text, ResultSupplier onClick, boolean enabled, boolean loading) {
      Composer composerImpl = composer.startRestartGroup(-82194246);
      Modifier resolvedModifier;
      // Bit 0x10 means the caller left out modifier, so the empty Modifier.Companion is used in
      // its place.
      if ((defaults & 0x10) != 0) {
         resolvedModifier = Modifier.Companion;
      } else {
         resolvedModifier = modifier;
      }

      if ((defaults & 0x20) != 0) {
         enabled = true;
      }

      if ((defaults & 0x40) != 0) {
         loading = false;
      }

      // The caller's modifier comes first and ButtonComposable.DEFAULT_MODIFIER is chained after
      // it. The button receives the enabled and loading values after defaults have been applied.
      ButtonComposable.button(onClick, resolvedModifier.then(ButtonComposable.DEFAULT_MODIFIER), enabled, false, null, 0L, 0L, loading, 1.0F,
            ButtonStyles.DEFAULT, (Function3) ComposableLambdas.create(2046817704, composerImpl, new ButtonContent(color, icon, text)), composerImpl,
            changed << 3 & 0x1c00000 | (changed & 0xe | 0x36000000 | changed >> 9 & 0x380), 6, 120);
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      // A null scope means nothing read during this call can trigger recomposition, so no restart
      // lambda is registered.
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         scope.updateScope(new BannerRestart(changed, defaults, color, resolvedModifier, icon, text, onClick, enabled, loading));
      }

   }

   /**
    * Places a box sized from minHeight and weight inside the column, with a spacer inside the box.
    * The low defaults bits mark weight (1) and minHeight (2) as left out, and a missing minHeight
    * becomes 4.
    */
   public static final void PaddedColumn(ColumnScope columnScope, float weight, float minHeight, Composer composer, int changed, int defaults) {
      Composer composerImpl = composer.startRestartGroup(757342544);
      // Collect which arguments changed since the last composition
      int dirty;
      // The high defaults bit sets the columnScope slot to 6 without asking the composer.
      // Otherwise, when the caller passed no bits for it, composerImpl.changed chooses between 4
      // (changed) and 2 (same).
      if ((0x80000000 & defaults) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composerImpl.changed(columnScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The other parameters follow the same scheme. A missing weight sets 0x30 and a missing
      // minHeight sets 0x180; otherwise 32 or 16, and 256 or 128, record changed or unchanged.
      if ((defaults & 1) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composerImpl.changed(weight) ? 32 : 16;
      }

      int minHeightDefault = defaults & 2;
      if (minHeightDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composerImpl.changed(minHeight) ? 256 : 128;
      }

      // 146 is 2 + 16 + 128, the unchanged code for each of the three parameters. Only when all
      // three match, and the composer allows skipping, is the body skipped and the previous layout
      // kept.
      if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // The default is applied only after the skip check, so the restart lambda below captures
         // 4 when minHeight was left out.
         if (minHeightDefault != 0) {
            minHeight = 4;
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier boxModifier = columnScope.weight(androidx.compose.foundation.layout.h.f(companion, minHeight, weight), weight, false);
         composerImpl.startReplaceableGroup(733328855);
         MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
         composerImpl.startReplaceableGroup(-1323940314);
         int keyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         Function3 materialized = d27.a(boxModifier);
         if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         // On first composition a new node is created from the constructor; on later passes the
         // existing node is reused.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         // The measure policy and composition locals are pushed onto the node on every pass. The
         // key hash is written only when inserting, or when the remembered value differs from the
         // current hash.
         NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composerImpl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            NodeUpdater.applyConfig(keyHash, composerImpl, keyHash, setKeyHash);
         }

         nx1.j(0, materialized, new p5c<>(composerImpl), composerImpl, 2058660585);
         FlowHelpers.spacer(androidx.compose.foundation.layout.h.b(companion, 1.0F), composerImpl);
         // These closing calls mirror the group and node openings above and must keep this order.
         // Removing or reordering one would leave the composer's groups unbalanced.
         composerImpl.endReplaceableGroup();
         composerImpl.endNode();
         composerImpl.endReplaceableGroup();
         composerImpl.endReplaceableGroup();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PaddedColumnRestart(columnScope, weight, minHeight, changed, defaults));
      }

   }

   /**
    * Renders the welcome screen from state. Defaults bit 1 sets the state slot to 6, and bit 2
    * means the modifier was left out.
    */
   public static final void WelcomeContent(WelcomeUiState state, Modifier modifier, Composer composer, int changed, int defaults) {
      Composer composerImpl = composer.startRestartGroup(-1305474881);
      Modifier resolvedModifier;
      // The state slot reads 2 only when composerImpl.changed(state) reports no change. In that
      // case, with a skipping composer, the previous UI is kept and the modifier is passed on as
      // given.
      if ((((defaults & 1) != 0 ? changed | 6 : (changed & 0xe) == 0 ? (composerImpl.changed(state) ? 4 : 2) | changed : changed) & 0xb) == 2
            && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         resolvedModifier = modifier;
      } else {
         resolvedModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
         GoogleSignInState googleState = state.signInWithGoogleState;
         composerImpl.startReplaceableGroup(2003372167);
         // Remembered at this position in the composition: the flag starts false and is created
         // only while the slot holds the empty marker.
         Object loadingValue = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (loadingValue == empty) {
            loadingValue = ComposeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            composerImpl.updateRememberedValue(loadingValue);
         }

         MutableState loading = (MutableState) loadingValue;
         composerImpl.endReplaceableGroup();
         Unit unit = Unit.INSTANCE;
         composerImpl.startReplaceableGroup(2003372298);
         Object effectValue = composerImpl.rememberedValue();
         if (effectValue == empty) {
            effectValue = new ShowStateContinuation(loading, null);
            composerImpl.updateRememberedValue(effectValue);
         }

         Function2 showEffect = (Function2) effectValue;
         composerImpl.endReplaceableGroup();
         // The effect is keyed on Unit, which never changes, so ShowStateContinuation runs once
         // when this composable enters the composition; it receives the loading state.
         Effects.launched(unit, showEffect, composerImpl);
         // In inspection mode, as in previews, animate is true even while the loading flag is
         // still false.
         boolean inspectionMode = (Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode());
         boolean loadingShown = (Boolean) loading.getValue();
         boolean shown = true;
         boolean animate;
         if (!loadingShown && !inspectionMode) {
            animate = false;
         } else {
            animate = true;
         }

         composerImpl.startReplaceableGroup(-11569356);
         Object[] inputs = new Object[0];
         Saver saver = AnimationStateSaver.INSTANCE;
         composerImpl.startReplaceableGroup(77033246);
         // A new AnimationStateInit is remembered whenever animate changes or the slot is empty,
         // so the init handed to the remember call always carries the current animate value.
         boolean animateChanged = composerImpl.changed(animate);
         Object initValue = composerImpl.rememberedValue();
         if (animateChanged || initValue == empty) {
            initValue = new AnimationStateInit(animate);
            composerImpl.updateRememberedValue(initValue);
         }

         Function0 init = (Function0) initValue;
         composerImpl.endReplaceableGroup();
         // The transition state is remembered through AnimationStateSaver, so it can be written to
         // saved state and restored.
         MutableTransitionState<Boolean> transitionState = (MutableTransitionState<Boolean>) SaveableState.remember(inputs, saver, null, init, composerImpl, 4);
         // Once shown, the animation target stays shown
         Boolean target = !transitionState.getTargetState().booleanValue() && !animate ? false : shown;
         // Trace: on the first pass, with loading false and outside inspection mode, the target is
         // false. Once the flag turns true, animate is true and the target becomes true. From then
         // on the first condition fails, so the target stays true even if animate drops back to
         // false.
         transitionState.setTargetState(target);
         // Transitions.update runs under the label WelcomeAnimation, and its result is wrapped for
         // the body lambda below.
         WelcomeAnimationState welcomeAnimation = new WelcomeAnimationState(Transitions.update(transitionState, "WelcomeAnimation", composerImpl, 0));
         composerImpl.endReplaceableGroup();
         BannerState bannerState = BannerStates.rememberBannerState(composerImpl);
         // The error text is resolved during composition because StringResources.get needs the
         // composer; the effect below receives the plain string.
         String signInError = StringResources.get(R.string.error_sign_in_failed, composerImpl);
         // Keyed on the Google sign-in status, so this effect is cancelled and relaunched each
         // time that status changes. It receives the banner state and the error text.
         Effects.launched(googleState.getStatus(), new WelcomeContentContinuation(googleState, state, signInError, bannerState), composerImpl);
         PhoneSignInState phoneState = state.signInWithPhoneState;
         // Same pattern, keyed on the phone sign-in status.
         Effects.launched(phoneState.getStatus(), new PhoneSignedInEffect(phoneState, state, null), composerImpl);
         Brush background = ColorSets.DEFAULT;
         // The top bar and the body are passed as composable lambdas. The body receives the
         // animation state and both sign-in states.
         AppScaffoldKt.AppScaffold((Function2) ComposableLambdas.create(1957825657, composerImpl, new WelcomeTopBar(state)), null, bannerState, null, background, 0.0F, 0L, null,
               (Function3) ComposableLambdas.create(-1074932879, composerImpl, new WelcomeContent(welcomeAnimation, googleState, phoneState, state)), composerImpl, 100696582, 234);
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new WelcomeContentRestart(state, resolvedModifier, changed, defaults));
      }

   }
}
