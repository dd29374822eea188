package fm.here.ui.features.welcome;

import app.core.AnimationStateInit;
import app.core.AnimationStateSaver;
import app.core.BannerRestart;
import app.core.BannerState;
import app.core.BoxLayout;
import app.core.ButtonComponent;
import app.core.ButtonContent;
import app.core.ButtonStyles;
import app.core.ChatPicker;
import app.core.ColorSet;
import app.core.ColorSets;
import app.core.ColumnContext;
import app.core.ComposableLambda2;
import app.core.ComposableLambdas;
import app.core.Composer;
import app.core.ComposerHolder;
import app.core.ComposerImpl;
import app.core.ContentInvoker;
import app.core.Dp;
import app.core.Effects;
import app.core.EqualityPolicy;
import app.core.FlacExtractorLoader;
import app.core.FlowHelpers;
import app.core.FontWeight;
import app.core.Function2;
import app.core.ImageVector;
import app.core.InspectionMode;
import app.core.Intrinsics;
import app.core.LayoutMaterializer;
import app.core.LocalValues;
import app.core.MeasurePolicy;
import app.core.MutableValue;
import app.core.NodeApplier;
import app.core.NodeUpdater;
import app.core.PaddedColumnRestart;
import app.core.ResultSupplier;
import app.core.SafeParcelWriter;
import app.core.SaveableState;
import app.core.ScaffoldLayout;
import app.core.ScopeUpdate;
import app.core.SharedUtils;
import app.core.ShowStateContinuation;
import app.core.StateSaver;
import app.core.StringResources;
import app.core.TextStyle;
import app.core.TransitionState;
import app.core.Transitions;
import app.core.UiNode;
import app.core.Unit;
import app.core.Alignments;
import app.core.WelcomeAnimationState;
import app.core.WelcomeContent;
import app.core.WelcomeContentRestart;
import app.core.WelcomeTopBar;

import fm.here.android.R;

public final class WelcomeScreenKt {
   public static final float WIDTH;
   public static final TextStyle TITLE_STYLE;
   public static final TextStyle BODY_STYLE;

   static {
      WIDTH = 270;
      // The title and body styles differ only in the two sizes and the font weight.
      TITLE_STYLE = new TextStyle(0L, Dp.of(50), FontWeight.TITLE, null, null, 0L, null, 0, Dp.of(45), null, 16646137);
      BODY_STYLE = new TextStyle(0L, Dp.of(18), FontWeight.BODY, null, null, 0L, null, 0, Dp.of(24), null, 16646137);
   }

   /**
    * A set bit in defaults replaces the passed argument: 0x10 gives the empty modifier, 0x20 gives
    * enabled = true and 0x40 gives loading = false.
    */
   public static final void Banner(int changed, int defaults, long color, Composer composer, androidx.compose.ui.d modifier,
         ImageVector icon, String text, ResultSupplier onClick, boolean enabled, boolean loading) {
      ComposerImpl composerImpl = composer.startRestartGroup(-82194246);
      androidx.compose.ui.d resolvedModifier;
      if ((defaults & 0x10) != 0) {
         resolvedModifier = androidx.compose.ui.d.a.b;
      } else {
         resolvedModifier = modifier;
      }

      if ((defaults & 0x20) != 0) {
         enabled = true;
      }

      if ((defaults & 0x40) != 0) {
         loading = false;
      }

      // The caller's change flags are shifted into the slots of the matching button parameters, so
      // reordering those parameters means redoing these shifts.
      ButtonComponent.compose(onClick, resolvedModifier.c(ButtonComponent.DEFAULT_MODIFIER), enabled, false, null, 0L, 0L, loading, 1.0F,
            ButtonStyles.DEFAULT, ComposableLambdas.create(2046817704, composerImpl, new ButtonContent(color, icon, text)), composerImpl,
            changed << 3 & 0x1c00000 | (changed & 0xe | 0x36000000 | changed >> 9 & 0x380), 6, 120);
      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         scope.updateScope = new BannerRestart(changed, defaults, color, resolvedModifier, icon, text, onClick, enabled, loading);
      }

   }

   /**
    * Places a weighted box holding a spacer in the column; a set defaults bit 2 makes minHeight 4.
    */
   public static final void PaddedColumn(ColumnContext columnScope, float weight, float minHeight, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = composer.startRestartGroup(757342544);
      // Collect which arguments changed since the last composition
      int dirty;
      // A set top bit in defaults marks the scope as known, so it is never compared with its last
      // value.
      if ((0x80000000 & defaults) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         // Each argument has a three-bit slot in which 4 means changed and 2 means unchanged;
         // weight uses 32/16 and minHeight uses 256/128.
         dirty = (composerImpl.changed(columnScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 1) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composerImpl.changedFloat(weight) ? 32 : 16;
      }

      int minHeightDefault = defaults & 2;
      if (minHeightDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composerImpl.changedFloat(minHeight) ? 256 : 128;
      }

      // 146 is 2 + 16 + 128, meaning every slot is unchanged, so the whole group can be skipped.
      if ((dirty & 0x2db) == 146 && composerImpl.isSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // The default is applied only on this path, after the skip check.
         if (minHeightDefault != 0) {
            minHeight = 4;
         }

         androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
         androidx.compose.ui.d boxModifier = columnScope.weight(androidx.compose.foundation.layout.h.f(companion, minHeight, weight), weight, false);
         composerImpl.startReplaceableGroup(733328855);
         MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.Values.DEFAULT, false, composerImpl);
         composerImpl.startReplaceableGroup(-1323940314);
         int keyHash = composerImpl.compoundKeyHash;
         LocalValues localValues = composerImpl.currentLocalValues();
         androidx.compose.ui.node.e.a constructor = UiNode.Companion.CONSTRUCTOR;
         ComposableLambda2 materialized = LayoutMaterializer.materializerOf(boxModifier);
         // Layout nodes can only be built by a node applier; any other applier ends composition
         // here.
         if (!(composerImpl.applier instanceof NodeApplier)) {
            SafeParcelWriter.invalidApplier();
            throw null;
         }

         composerImpl.startNode();
         // The node is created on first insertion and reused on recomposition.
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, measurePolicy, UiNode.Companion.SET_MEASURE_POLICY);
         NodeUpdater.set(composerImpl, localValues, UiNode.Companion.SET_LOCAL_VALUES);
         UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
         // The key hash is written only on insertion or when it differs from the remembered one.
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            FlacExtractorLoader.applyConfig(keyHash, composerImpl, keyHash, setKeyHash);
         }

         ContentInvoker.invoke(0, materialized, new ComposerHolder<>(composerImpl), composerImpl, 2058660585);
         FlowHelpers.spacer(androidx.compose.foundation.layout.h.b(companion, 1.0F), composerImpl);
         // These ends close, innermost first, what was opened above, and they must stay balanced
         // with the starts.
         composerImpl.end(false);
         composerImpl.end(true);
         composerImpl.end(false);
         composerImpl.end(false);
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new PaddedColumnRestart(columnScope, weight, minHeight, changed, defaults);
      }

   }

   /**
    * Builds the welcome screen: an entry animation, effects that react to both sign-in states, and
    * a scaffold with a top bar and content.
    */
   public static final void WelcomeContent(WelcomeUiState state, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = composer.startRestartGroup(-1305474881);
      androidx.compose.ui.d resolvedModifier;
      // Only the state slot is checked; when it is unchanged and the composer is skipping, the
      // body is not run.
      if ((((defaults & 1) != 0 ? changed | 6 : (changed & 0xe) == 0 ? (composerImpl.changed(state) ? 4 : 2) | changed : changed) & 0xb) == 2
            && composerImpl.isSkipping()) {
         composerImpl.skipToGroupEnd();
         // On a skip the modifier passes through unresolved for the restart.
         resolvedModifier = modifier;
      } else {
         resolvedModifier = (defaults & 2) != 0 ? androidx.compose.ui.d.a.b : modifier;
         BackClickHandler googleState = state.signInWithGoogleState;
         composerImpl.startReplaceableGroup(2003372167);
         Object loadingValue = composerImpl.rememberedValue();
         Composer.Companion.Empty empty = Composer.Companion.EMPTY;
         // The loading flag starts false and is created once, then kept across recompositions.
         if (loadingValue == empty) {
            loadingValue = SharedUtils.createStateHolder(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            composerImpl.updateRememberedValue(loadingValue);
         }

         MutableValue loading = (MutableValue) loadingValue;
         composerImpl.end(false);
         Unit unit = Unit.INSTANCE;
         composerImpl.startReplaceableGroup(2003372298);
         Object effectValue = composerImpl.rememberedValue();
         // The effect is keyed on Unit, so it runs once after entering composition and gets the
         // same loading holder.
         if (effectValue == empty) {
            effectValue = new ShowStateContinuation(loading, null);
            composerImpl.updateRememberedValue(effectValue);
         }

         Function2 showEffect = (Function2) effectValue;
         composerImpl.end(false);
         Effects.launched(unit, showEffect, composerImpl);
         boolean inspectionMode = (Boolean) composerImpl.consume(InspectionMode.LOCAL);
         boolean loadingShown = (Boolean) loading.getValue();
         boolean shown = true;
         boolean animate;
         // Animation is on when loading has been shown or in inspection mode.
         if (!loadingShown && !inspectionMode) {
            animate = false;
         } else {
            animate = true;
         }

         composerImpl.startReplaceableGroup(-11569356);
         Object[] inputs = new Object[0];
         StateSaver saver = AnimationStateSaver.INSTANCE;
         composerImpl.startReplaceableGroup(77033246);
         boolean animateChanged = composerImpl.changedBoolean(animate);
         Object initValue = composerImpl.rememberedValue();
         // The initializer is rebuilt whenever animate changes, so a new state starts from the
         // current value.
         if (animateChanged || initValue == empty) {
            initValue = new AnimationStateInit(animate);
            composerImpl.updateRememberedValue(initValue);
         }

         ResultSupplier init = (ResultSupplier) initValue;
         composerImpl.end(false);
         // The transition state is kept through AnimationStateSaver.
         TransitionState transitionState = (TransitionState) SaveableState.remember(inputs, saver, null, init, composerImpl, 4);
         // Once shown, the animation target stays shown
         Boolean target = !((Boolean) transitionState.target.getValue()).booleanValue() && !animate ? false : shown;
         transitionState.target.setValue(target);
         WelcomeAnimationState welcomeAnimation = new WelcomeAnimationState(Transitions.update(transitionState, "WelcomeAnimation", composerImpl));
         composerImpl.end(false);
         BannerState bannerState = ChatPicker.rememberChatPickerState(composerImpl);
         // The message is resolved here because lookup needs the composer; the effect gets the
         // finished string.
         String signInError = StringResources.get(R.string.error_sign_in_failed, composerImpl);
         // Keyed on the Google state's current value, so the effect restarts each time that value
         // changes.
         Effects.launched(googleState.currentValue(), new WelcomeContentContinuation(googleState, state, signInError, bannerState, null), composerImpl);
         TemplateClickHandler phoneState = state.signInWithPhoneState;
         // The same rule applies to the phone sign-in state.
         Effects.launched(phoneState.currentValue(), new PhoneSignedInEffect(phoneState, state, null), composerImpl);
         ColorSet background = ColorSets.DEFAULT;
         ScaffoldLayout.compose(ComposableLambdas.create(1957825657, composerImpl, new WelcomeTopBar(state)), null, bannerState, null, background, 0.0F, 0L, null,
               ComposableLambdas.create(-1074932879, composerImpl, new WelcomeContent(welcomeAnimation, googleState, phoneState, state)), composerImpl, 100696582, 234);
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new WelcomeContentRestart(state, resolvedModifier, changed, defaults);
      }

   }
}
