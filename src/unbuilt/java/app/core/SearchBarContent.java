/*
 * Decorates a text field for the search bar. It emits a row node whose modifier is built from the
 * search background colour and the searchBar shape, and puts in it a progress indicator animated
 * by $enabled, a spacer, and a box node that draws the inner field and, while the query is empty,
 * a hint. Both nodes follow the same order: measure policy, group, node create or reuse, setters
 * for policy, locals and key hash, then content. The end calls close groups and nodes in reverse
 * order, which keeps the composer balanced.
 */
package app.core;

import androidx.compose.ui.node.e$a;

public final class SearchBarContent extends LambdaBase implements TripleFunction {
   public final boolean $enabled;
   public final LocaleConfig $state;

   public SearchBarContent(boolean enabled, LocaleConfig state) {
      super(3);
      this.$enabled = enabled;
      this.$state = state;
   }

   @Override
   public final Object apply(Object decorateArg, Object composerArg, Object changedArg) {
      Function2 toDecorate = (Function2)decorateArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(toDecorate, "toDecorate");
      // 4 marks toDecorate as changed, 2 as unchanged
      int dirty = (changed & 0xe) == 0 ? changed | (composer.changedInstance(toDecorate) ? 4 : 2) : changed;
      // Skipping needs dirty & 0x5b to equal 18, that is bits 1 and 4 set and bits 0, 3 and 6
      // clear; dirty 0x12 passes, but 0x14 gives 0x10 and runs the body.
      if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         long background = Palette.searchBackground;
         androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.b;
         androidx.compose.ui.d sized = androidx.compose.foundation.layout.h.g(androidx.compose.animation.c.a(modifier, null,
                 3), 48, 0.0F, 2);
         ClipShape shape = AppShapes.searchBar;
         androidx.compose.ui.d rowModifier = androidx.compose.foundation.layout.g.h(ComposeUtils.clip(androidx.compose.foundation.c.b(sized,
                 background, shape), shape), 16, 0.0F, 2);
         LayoutAlignment.Vertical rowAlignment = Alignments.Defaults.rowAlignment;
         composer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.defaultHorizontal, rowAlignment, composer);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocals rowLocals = composer.getCurrentLocalMap();
         ComposeNode.Companion.getClass();
         e$a constructor = ComposeNode.Setters.constructor;
         ComposableLambda rowContent = LayoutModifiers.materializerOf(rowModifier);
         // The node calls below need a NodeApplier; with any other applier composition stops here.
         if (!(composer.getApplier() instanceof NodeApplier)) {
            SafeParcelWriter.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         // On first composition the node is created with the shared constructor; on recomposition
         // the existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeNode.Setters.MeasurePolicyUpdate setPolicy = ComposeNode.Setters.setMeasurePolicy;
         NodeUpdater.set(composer, rowPolicy, setPolicy);
         ComposeNode.Setters.LocalMapUpdate setLocals = ComposeNode.Setters.setLocalMap;
         NodeUpdater.set(composer, rowLocals, setLocals);
         ComposeNode.Setters.KeyHashUpdate setKeyHash = ComposeNode.Setters.setKeyHash;
         // The key hash is written only when inserting or when the remembered hash differs from
         // the current one.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            KeyHashUpdater.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }
         ComposeCalls.invokeMaterialized(0, rowContent, new SkippableUpdater<>(composer), composer, 2058660585);
         // The indicator's visibility follows $enabled, and "in progress" is passed as its label.
         VisibilityAnimations.animate($enabled, null, ProgressTransition.INSTANCE, null, "in progress", null, SearchBarSingletons.progressIndicator, composer, 1597824, 42);
         // The spacer separates the indicator from the box holding the text field.
         Spacers.spacer(androidx.compose.foundation.layout.h.n(modifier, 8), composer);
         LayoutAlignment boxAlignment = Alignments.Defaults.boxAlignment;
         composer.startReplaceableGroup(733328855);
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(boxAlignment, false, composer);
         composer.startReplaceableGroup(-1323940314);
         int boxKeyHash = composer.getCompoundKeyHash();
         CompositionLocals boxLocals = composer.getCurrentLocalMap();
         ComposableLambda boxContent = LayoutModifiers.materializerOf(modifier);
         if (!(composer.getApplier() instanceof NodeApplier)) {
            SafeParcelWriter.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, boxPolicy, setPolicy);
         NodeUpdater.set(composer, boxLocals, setLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            KeyHashUpdater.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }
         ComposeCalls.invokeMaterialized(0, boxContent, new SkippableUpdater<>(composer), composer, 2058660585);
         // Only the toDecorate bits (0xe) of dirty are passed on, so the inner field receives just
         // its own change flags.
         toDecorate.invoke(composer, dirty & 0xe);
         composer.startReplaceableGroup(141729969);
         // Hint is shown only while the query is empty
         if (this.$state.textField.text.length() == 0) {
            // The hint uses the current content colour with alpha set to 0.3.
            TextComposable.text(ComposeUtils.stringResource(fm.here.android.R.string.hint_search, composer), null, Color.copyWithAlpha(((Color)composer.consume(ContentColors.localContentColor)).value, 0.3F), 0L,
                    null, null, null, 0L, null, 0, 0L, 0, false, 1, null, null, composer, 0, 3072, 57338);
         }
         // Closes the hint group, then the box groups and node, then the row groups and node,
         // mirroring the starts above; dropping or reordering any of these calls unbalances the
         // composer.
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
      }

      return Unit.INSTANCE;
   }
}
