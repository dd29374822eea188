/*
 * Content lambda that receives content padding and lays out a box holding one primary button. The
 * box's modifier is built from that padding, and its measure policy comes from
 * BoxLayout.rememberMeasurePolicy. The button's enabled and loading states are read from the
 * captured ContentState and ScreenConfig. Its click action is a SubmitClickAction that is created
 * again only when either of those two objects is reported changed.
 */
package app.core;

import androidx.compose.ui.node.e$a;

public final class PaddedContentLambda3 extends LambdaBase implements TripleFunction {
   public final ContentState contentState;
   public final ScreenConfig paddingConfig;

   public PaddedContentLambda3(ScreenConfig config, ContentState state) {
      super(3);
      this.contentState = state;
      this.paddingConfig = config;
   }

   @Override
   public final Object apply(Object arg1, Object arg2, Object arg3) {
      PaddingValues padding = (PaddingValues)arg1;
      Composer composer = (Composer)arg2;
      int changed = ((Number)arg3).intValue();
      Intrinsics.d(padding, "contentPadding");
      int dirty = changed;
      // If the mask bits under 14 are all zero, composer.J(padding) decides whether dirty gains 4
      // (true) or 2 (false).
      if ((changed & 14) == 0) {
         if (composer.J(padding)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      // The layout is skipped only when dirty & 91 is 18 and composer.t() is true. For example,
      // dirty = 18 gives 18 & 91 = 18.
      if ((dirty & 91) == 18 && composer.t()) {
         composer.w();
      } else {
         // The modifier chain is built from the incoming padding plus the constants 16 and 32, and
         // is rebuilt on every pass that is not skipped.
         androidx.compose.ui.d modifier = androidx.compose.foundation.layout.g.j(androidx.compose.foundation.layout.g.f(androidx.compose.foundation.layout.g.e(androidx.compose.ui.d.a.b, padding), 16), 0.0F, 0.0F, 0.0F, 32, 7);
         BoxAlignment alignment = ((AlignmentValues.Companion)null).boxAlignment;
         composer.e(733328855);
         MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false, composer);
         composer.e(-1323940314);
         int keyHash = composer.D();
         CompositionLocals locals = composer.z();
         LayoutNodeOps.instance.getClass();
         e$a factory = LayoutNodeOps.Setters.constructor;
         NodeContent content = ModifierMaterializer.materialize(modifier);
         // ComposeErrors.invalidApplier() is expected to throw. The throw null after it is reached
         // only if that call returns.
         if (!(composer.u() instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
            throw null;
         } else {
            composer.s();
            // When composer.m() is true, the node is created through the factory; otherwise
            // composer.A() runs instead.
            if (composer.m()) {
               composer.y(factory);
            } else {
               composer.A();
            }

            NodeUpdater.set(composer, measurePolicy, LayoutNodeOps.Setters.setMeasurePolicy);
            NodeUpdater.set(composer, locals, LayoutNodeOps.Setters.setLocals);
            LayoutNodeOps.Setters.KeyHashSetter keyHashSetter = LayoutNodeOps.Setters.setKeyHash;
            // The key hash is written when composer.m() is true or when composer.g() differs from
            // keyHash, so an unchanged hash is not written again.
            if (composer.m() || !Intrinsics.a(composer.g(), keyHash)) {
               CompositionHelpers.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }

            StringFormat2.invokeContent(0, content, new SkippableNodeUpdater(composer), composer, 2058660585);
            androidx.compose.ui.d buttonModifier = PrimaryButtonKt.buttonModifier;
            ContentState state = this.contentState;
            ScreenConfig config = this.paddingConfig;
            // The ternary binds last, so this reads as (not valid or loading) ? false : true. For
            // example, valid = true and loading = false give false || false, so enabled is true.
            boolean enabled = state.isValid() ^ true || config.loading ? false : true;
            boolean loading = config.loading;
            composer.e(64483589);
            // The non-short-circuit | makes both composer.J calls run, so both keys are always
            // checked.
            boolean invalid = composer.J(config) | composer.J(state);
            Object remembered = composer.g();
            // A new SubmitClickAction is built and stored through composer.C when either key
            // reports a change or composer.g() returns Composer.a.a.
            if (invalid || remembered == Composer.a.a) {
               remembered = new SubmitClickAction(config, state);
               composer.C(remembered);
            }

            Function0 onClick = (Function0)remembered;
            composer.G();
            // Loading is passed to the button on its own, separate from enabled. The button's
            // content is ComposableSingletons2.nextButtonLambda.
            PrimaryButtonKt.PrimaryButton(onClick, buttonModifier, enabled, false, null, 0L, 0L, loading, 0.0F, null, ComposableSingletons2.nextButtonLambda, composer, 0, 6, 888);
            ComposerUtil.endLayout(composer);
         }
      }

      return Unit.a;
   }
}
