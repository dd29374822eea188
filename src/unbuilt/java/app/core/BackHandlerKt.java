/*
 * Composable back handler that registers a back callback with the nearest back dispatcher and
 * keeps it in step with the latest enabled flag and onBack lambda across recompositions. One
 * BackCallbackState is remembered for the whole composition, and it calls the onBack currently
 * held in state, so a new lambda needs no new callback. The dispatcher owner comes from the
 * composition local, then from the view's parent chain, then from the context chain, and if none
 * is found the call throws. Registration goes through Effects.registerCallback, and the restart
 * scope re-invokes BackHandler with the same arguments.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class BackHandlerKt {

    public final static void BackHandler(
            boolean enabled,
            final ResultSupplier<Unit> onBack,
            Composer $composer,
            int $changed,
            int $default
    ) {
        ComposerImpl composerImpl = (ComposerImpl) $composer
                .startRestartGroup(-361453782);

        int $dirty = $changed;

        // If $default bit 1 is set, 6 is added to $dirty. Otherwise, when the caller left bits 0xe
        // of $changed clear, the composer is asked whether enabled changed, adding 4 if it did and
        // 2 if not. onBack is handled the same way one slot up, with 0x30, 32 and 16.
        if (($default & 1) != 0) $dirty |= 6;
        else if (($changed & 0xe) == 0) $dirty |= (composerImpl.changed(enabled) ? 4 : 2) | $changed;

        if (($default & 2) != 0) $dirty |= 0x30;
        else if (($changed & 0x70) == 0) $dirty |= (composerImpl.changed(onBack) ? 32 : 16);

        // The bits kept by 0x5b equal 0x12 when both checks above reported no change (2 + 16), and
        // in that case, if the composer is skipping, the whole body is skipped.
        if (($dirty & 0x5b) == 0x12 && composerImpl.skipping()) composerImpl.skipToGroupEnd();
        else {
            // A set default bit means the caller omitted enabled, so it falls back to true.
            if (($default & 1) != 0) enabled = true;

            // Holding onBack in remembered state lets the remembered callback read the newest
            // lambda without being rebuilt.
            final MutableValue currentOnBack = SharedUtils.rememberStateWithValue(onBack, composerImpl);

            composerImpl.startReplaceableGroup(-3687241);
            Object remembered = composerImpl.rememberedValue();
            // The Empty marker means first composition, so the callback object is created once and
            // then reused.
            if (remembered == Composer.Companion.Empty) {
                remembered = new BackCallbackState(enabled) {
                    @Override
                    public final void onRelease() {
                        final ResultSupplier<Unit> latestOnBack =
                                (ResultSupplier<Unit>) ((ValueHolder) currentOnBack).getValue();
                        latestOnBack.compute();
                    }
                };
                composerImpl.updateRememberedValue(remembered);
            }

            composerImpl.endGroup(false);
            final BackCallbackState callback = (BackCallbackState) remembered;

            final boolean enabledSnapshot = enabled;
            final Boolean enabledKey = enabled;

            composerImpl.startReplaceableGroup(-3686552);
            final boolean callbackChanged = composerImpl.changed(callback);
            // The non-short-circuit | makes both changed calls run, so the composer records both
            // keys, and the updater is rebuilt when either enabled or the callback differs.
            final boolean invalid = composerImpl.changed(enabledKey) | callbackChanged;
            Object updater = composerImpl.rememberedValue();

            if (invalid || updater == Composer.Companion.Empty) {
                class EnabledUpdater extends LambdaBase implements ResultSupplier {
                    EnabledUpdater() {
                        super(0);
                    }

                    @Override
                    public final Object compute() {
                        final BackCallbackState innerCallback = callback;
                        final boolean value = enabledSnapshot;

                        // Copies the captured enabled value onto the callback, then runs the
                        // callback's own onBack hook if one is set.
                        innerCallback.enabled = value;
                        final ResultSupplier<Unit> innerOnBack = innerCallback.onBack;
                        if (innerOnBack != null) innerOnBack.compute();

                        return Unit.INSTANCE;
                    }
                }

                updater = new EnabledUpdater();
                composerImpl.updateRememberedValue(updater);
            }

            composerImpl.endGroup(false);

            final ResultSupplier sideEffect = (ResultSupplier) updater;
            final EffectHolder effectScope = Effects.INSTANCE;
            // Because the updater is recorded as a side effect, it runs after the composition is
            // applied rather than during it.
            composerImpl.recordSideEffect(sideEffect);

            final StateUpdater localOwner = SharedLazyHolder.sharedState;
            composerImpl.startReplaceableGroup(-2068013981);
            BackDispatcherOwner dispatcherOwner = (BackDispatcherOwner) composerImpl.consume(SharedLazyHolder.sharedState);
            composerImpl.startReplaceableGroup(1680121597);

            // Without a provided owner, the view's parent chain is walked and the first element
            // that OwnerPredicate accepts is taken, or null if there is none.
            if (dispatcherOwner == null) {
                final View view = (View) composerImpl
                        .consume(AndroidCompositionLocals.localView);
                Intrinsics.checkNotNullParameter(view, "<this>");

                dispatcherOwner = (BackDispatcherOwner) SequenceHelpers.firstOrNull(SequenceHelpers.filter(
                        SequenceBuilder.iterateSequence(view, ParentLookup.INSTANCE),
                        OwnerPredicate.INSTANCE));
            }

            composerImpl.endGroup(false);
            if (dispatcherOwner == null) {
                Context context = (Context) composerImpl
                        .consume(AndroidCompositionLocals.localContext);

                // Walk up the wrapped contexts until one provides the dispatcher.
                while (true) {
                    // Only ContextWrapper instances are examined, and reaching a context that is
                    // not a wrapper ends the walk with null.
                    if (context instanceof ContextWrapper) {
                        if (context instanceof BackDispatcherOwner) {
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    } else {
                        context = null;
                        break;
                    }
                }

                dispatcherOwner = (BackDispatcherOwner) context;
            }

            composerImpl.endGroup(false);

            // Arriving here with no owner from any of the three sources is treated as a setup
            // error.
            if (dispatcherOwner == null) throw new IllegalStateException(
                    "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner".toString()
            );
            else {
                final BackDispatcher dispatcher = dispatcherOwner.getDispatcher();
                final LifecycleProvider lifecycleOwner = (LifecycleProvider) composerImpl
                        .consume(AndroidCompositionLocals.localLifecycleOwner);

                class CallbackRegistrar extends LambdaBase implements Function1 {
                    CallbackRegistrar() {
                        super(1);
                    }

                    public final Object invoke(Object scopeArg) {
                        final EffectHolder holder = (EffectHolder) scopeArg;
                        final BackDispatcher target = dispatcher;
                        final LifecycleProvider owner = lifecycleOwner;
                        final BackCallbackState registered = callback;
                        // Adding the callback with the lifecycle owner ties it to that lifecycle,
                        // and the returned handle wraps the same callback.
                        target.addCallback(owner, registered);
                        return new BackCallbackHandle(registered);
                    }
                }

                // Effects.registerCallback receives the lifecycle owner, the dispatcher and the
                // registrar, and the registrar is what calls addCallback.
                Effects.registerCallback(
                        lifecycleOwner,
                        dispatcher,
                        new CallbackRegistrar(),
                        composerImpl
                );
            }
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        // A null scope means nothing can restart this call, so no restart block is stored.
        if (scope != null) {
            final boolean enabledValue = enabled;

            class BackHandlerRestarter extends LambdaBase implements Function2 {
                BackHandlerRestarter() {
                    super(2);
                }

                public Object invoke(Object composerArg, Object changedArg) {
                    final Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 1 is set on the original $changed, and the final enabled value, the
                    // original onBack and $default are reused, so a restart repeats the same call.
                    final int flags = $changed | 1;
                    BackHandler(
                            enabledValue,
                            onBack,
                            restartComposer,
                            flags,
                            $default
                    );

                    return Unit.INSTANCE;
                }
            }

            BackHandlerRestarter block = new BackHandlerRestarter();
            scope.content = block;
        }
    }
}
