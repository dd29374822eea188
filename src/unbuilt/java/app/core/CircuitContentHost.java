/*
 * Hosts a Circuit's composable content: showCircuit provides the given CircuitConfig under
 * circuitKey and a SaveableRegistry under the saveable registry local, then runs content inside
 * that scope. When no registry is passed (bit 2 of defaults), a ContinuityViewModel resolved from
 * the root view's ViewModelStoreOwner under the key "CircuitContinuity" serves as the registry. A
 * remembered retain observer and a launched disposer effect are tied to that model. The method
 * follows the Compose restart-group protocol: it encodes each parameter's change state in a dirty
 * bit mask, skips when nothing changed, and stores a restart lambda that calls it again with the
 * same arguments.
 */
package app.core;

public final class CircuitContentHost {
   /**
    * Static local that carries the current CircuitConfig; reads without a provider get null
    * through NullKeyDefault.
    */
   public static final StaticLocal circuitKey;
   /**
    * Composition local whose default comes from NullProviderDefault, so reads without a provider
    * yield null.
    */
   public static final StateUpdater sharedStore;

   static {
      sharedStore = CompositionLocals.compositionLocalOf(NullProviderDefault.INSTANCE);
      circuitKey = new StaticLocal<>(NullKeyDefault.INSTANCE);
   }

   public static final void showCircuit(final CircuitConfig circuit, SaveableRegistry registry, final Function2<? super Composer, ? super Integer, Unit> content, Composer parentComposer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(circuit, "circuit");
      Intrinsics.checkNotNullParameter(content, "content");
      ComposerImpl composer = parentComposer.startRestartGroup(-1569054844);
      int dirty;
      // dirty holds three bits per parameter: circuit in bits 1-3, registry in bits 4-6 and
      // content in bits 7-9, where 2 means unchanged, 4 changed and 6 static. An omitted circuit
      // is marked static with changed | 6.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         // The slot table is compared only when the caller left circuit's bits (mask 14) at zero,
         // meaning its state was not reported.
         dirty = (composer.changed(circuit) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int registryDefault = defaults & 2;
      // An omitted registry adds 16, the unchanged code for the second parameter.
      if (registryDefault != 0) {
         dirty |= 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }

      // Skipping needs the registry omitted and dirty & 731 equal to 146, so each parameter is
      // unchanged and the force bit is clear. For example, with changed = 0 and neither circuit
      // nor content changed, dirty is 2 | 16 | 128 = 146.
      if (registryDefault == 2 && (dirty & 731) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // Bit 0 of changed marks a forced restart; while the earlier defaults are still valid,
         // the defaults group is skipped and the registry handed in by the restart is kept.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else if (registryDefault != 0) {
            // Without an explicit registry, a continuity view model backs the saved state.
            composer.startReplaceableGroup(416494302);
            RetainChecker checker = (RetainChecker)composer.consume(NullableStateHolder.EMPTY_STATE);
            if (checker == null) {
               checker = RetainCheckers.rememberChecker(composer);
            }

            ContinuityViewModel.Factory factory = ContinuityViewModel.Factory.INSTANCE;
            composer.startReplaceableGroup(788868380);
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner owner = LocalRootView.rememberRootView(composer);
            // With no owner, the lookup fails at once with IllegalStateException.
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }

            // Owners with a default factory supply their own creation extras; all other owners get
            // the empty extras.
            CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            StoredViewModel viewModel = ViewModelResolver.resolve(ContinuityViewModel.class, owner, "CircuitContinuity", factory, extras, composer);
            // Each startReplaceableGroup in this block is paired with one end(false) that closes
            // the innermost open group; four starts meet four ends, and a missing end would
            // unbalance the slot table.
            composer.end(false);
            ContinuityViewModel continuity = (ContinuityViewModel)viewModel;
            SaveableRegistry continuityRegistry = continuity;
            composer.startReplaceableGroup(85619480);
            // The observer is rebuilt when the continuity model or the checker changes, or on
            // first composition when the slot still holds Empty.
            boolean invalid = composer.changed(continuity) | composer.changed(checker);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.Empty) {
               remembered = new ContinuityRetainObserver(checker, continuity);
               composer.updateRememberedValue(remembered);
            }

            ContinuityRetainObserver retainObserver = (ContinuityRetainObserver)remembered;
            composer.end(false);
            // The disposer effect is keyed on the continuity model, so it relaunches only when a
            // different model is resolved.
            Effects.launchedEffect(continuity, new ContinuityDisposer(continuity, null), composer);
            composer.end(false);
            composer.end(false);
            registry = continuityRegistry;
         }

         composer.endDefaults();
         final class CircuitContent extends Lambda implements Function2 {
            public CircuitContent() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer innerComposer = (Composer)composerArg;
               // The inner lambda skips content when its own flags read unchanged (value & 11 ==
               // 2) and the composer allows skipping; otherwise content runs with changed set to
               // 0.
               if ((((Number)changedArg).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  Integer zero = 0;
                  content.invoke(innerComposer, zero);
               }

               return Unit.INSTANCE;
            }
         }

         // Both locals are provided together around the content lambda; registry is either the
         // caller's value or the continuity model resolved above.
         CompositionLocals.provide(new ProvidedValue[]{circuitKey.provides(circuit), SaveableRegistryLocals.local.provides(registry)}, ComposableLambdas.composableLambda(2023711812, composer, new CircuitContent()), composer, 56);
      }

      // Captured after the defaults block, so a restart receives the registry that was in effect
      // in this pass.
      final SaveableRegistry restartRegistry = registry;
      ScopeUpdate scope = composer.endRestartGroup();
      // endRestartGroup returns null when nothing in this scope can trigger recomposition; in that
      // case no restart lambda is stored.
      if (scope != null) {
         final class CircuitRestart extends Lambda implements Function2 {
            public CircuitRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer)composerArg;
               ((Number)changedArg).intValue();
               // updateChangedFlags is given changed with bit 0 set, which forces the restarted
               // call to recompose with the same arguments.
               CircuitContentHost.showCircuit(circuit, restartRegistry, content, restartComposer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
               return Unit.INSTANCE;
            }
         }

         scope.block = new CircuitRestart();
      }

   }
}
