/*
 * Composes a lazily measured scrolling row or column, tracking argument changes by hand in the
 * Compose style. It first records, for each argument, whether it changed or was left at its
 * default. When nothing relevant changed, it skips the whole body. Otherwise it resolves defaults
 * and remembers an item provider, semantics adapter, task scope, measure policy and state bridge.
 * It hands these, together with a gesture and overscroll modifier chain, to LayoutHost.render, and
 * finally registers a restart lambda that calls this function again with the values it resolved.
 */
package app.core;

public final class ScrollableRowLayout {
    public static final void ScrollableRow(androidx.compose.ui.d modifier, MeasureState state, OffsetResolver2 resolver, Padding contentPadding,
            boolean reverseLayout, boolean vertical, FlingHandler flingHandler, boolean userScrollEnabled,
            Spacing.Vertical verticalSpacing, Spacing.Horizontal horizontalSpacing, Func1<? super ItemScope, Done> content,
            UiComposer composer, int changed, int changed1, int defaults) {
        // Bit flags recording which arguments changed or were left at their defaults.
        int dirty = changed;
        // Each startGroup below is closed by an endGroup in the same branch, which keeps the group
        // tree balanced inside this restart group.
        UiComposerImpl group = composer.startRestartGroup(-649686062);
        // Each of the ten leading arguments owns a 3-bit slot in dirty starting at bit 1 (modifier
        // 0xe, state 0x70, resolver 0x380, and so on). A slot holds 2 when the argument is
        // unchanged, 4 when it changed, and 6 when its defaults bit is set.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(state) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(resolver) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        Padding currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
            currentPadding = contentPadding;
        } else if ((changed & 0x1c00) == 0) {
            currentPadding = contentPadding;
            dirty |= group.changed(contentPadding) ? 2048 : 1024;
        } else {
            currentPadding = contentPadding;
        }
        int reverseDefault = defaults & 0x10;
        if (reverseDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= group.changedFlag(reverseLayout) ? 16384 : 8192;
        }
        int verticalFlags;
        if ((defaults & 0x20) != 0) {
            verticalFlags = 196608;
            dirty |= verticalFlags;
        } else if ((changed & 0x70000) == 0) {
            verticalFlags = group.changedFlag(vertical) ? 131072 : 65536;
            dirty |= verticalFlags;
        }
        // The fling slot never receives 6. When defaulted it records 524288, the unchanged value,
        // so a default handler does not prevent skipping.
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && group.changed(flingHandler) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= group.changedFlag(userScrollEnabled) ? 8388608 : 4194304;
        }
        int verticalSpacingFlags;
        if ((defaults & 0x100) != 0) {
            verticalSpacingFlags = 100663296;
            dirty |= verticalSpacingFlags;
        } else if ((0xe000000 & changed) == 0) {
            verticalSpacingFlags = group.changed(verticalSpacing) ? 67108864 : 33554432;
            dirty |= verticalSpacingFlags;
        }
        int horizontalSpacingFlags;
        if ((defaults & 0x200) != 0) {
            horizontalSpacingFlags = 805306368;
            dirty |= horizontalSpacingFlags;
        } else if ((0x70000000 & changed) == 0) {
            horizontalSpacingFlags = group.changed(horizontalSpacing) ? 536870912 : 268435456;
            dirty |= horizontalSpacingFlags;
        }
        // content takes the low slot of dirty1 because dirty is already filled by bit 0 and ten
        // 3-bit slots; it gets 6 when defaulted, otherwise 4 or 2.
        int dirty1 = (defaults & 0x400) != 0 ? changed1 | 6 : (changed1 & 0xe) == 0 ? changed1 | (group.changedInstance(content) ? 4 : 2) : changed1;
        FlingHandler currentFling;
        // The mask 0x5b6db6db keeps bit 0 plus the low and high bit of each slot, and 306783378
        // (0x12492492) requires every low bit set and everything else clear. So slots holding 2 or
        // 6 pass and a 4 fails; for example, a changed state puts 32 in its slot and forces a full
        // pass. content must likewise read 2 or 6 under mask 0xb.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && group.isSkipping()) {
            group.skipToGroupEnd();
            currentFling = flingHandler;
        } else {
            group.startDefaults();
            UiComposer.Defaults.Empty empty = UiComposer.Defaults.EMPTY;
            // The restart lambda sets bit 0 of changed and already passes resolved values, so
            // defaults are recomputed only when the composer reports them invalid.
            if ((changed & 1) != 0 && !group.isDefaultsInvalid()) {
                group.skipToGroupEnd();
                currentFling = flingHandler;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.d.a.b;
                }
                if (paddingDefault != 0) {
                    // The default padding is zero on all four sides.
                    float zero = 0;
                    currentPadding = new FixedPadding(zero, zero, zero, zero);
                }
                if (reverseDefault != 0) {
                    reverseLayout = false;
                }
                if ((defaults & 0x40) != 0) {
                    // The default fling handler is remembered against the decay spec and rebuilt
                    // only when DecayFactory yields a different one.
                    group.startGroup(1107739818);
                    DecaySpec decay = DecayFactory.create(group);
                    group.startGroup(1157296644);
                    boolean decayChanged = group.changed(decay);
                    Object rememberedFling = group.rememberedValue();
                    if (decayChanged || rememberedFling == empty) {
                        rememberedFling = new DefaultFlingHandler(decay);
                        group.updateRememberedValue(rememberedFling);
                    }
                    group.endGroup(false);
                    currentFling = (DefaultFlingHandler) rememberedFling;
                    group.endGroup(false);
                } else {
                    currentFling = flingHandler;
                }
            }
            group.endDefaults();
            EdgeEffectState edgeEffect = EdgeEffects.create(group);
            group.startGroup(-1898306282);
            StateRef contentState = StateUtils.rememberUpdated(content, group);
            group.startGroup(1157296644);
            boolean stateChanged = group.changed(state);
            Object rememberedProvider = group.rememberedValue();
            // The provider is keyed on state alone; content reaches it only through contentState,
            // so new content does not rebuild it here.
            if (stateChanged || rememberedProvider == empty) {
                EqualityPolicy policy = EqualityPolicy.INSTANCE;
                DerivedState contentSource = StateUtils.derived(policy, new ContentSourceFactory(contentState));
                DerivedState itemSource = StateUtils.derived(policy, new ItemSourceFactory(state, contentSource));
                rememberedProvider = new ValueLazyDelegate(itemSource, HasCachedState.class, "value", "getValue()Ljava/lang/Object;", 0);
                group.updateRememberedValue(rememberedProvider);
            }
            group.endGroup(false);
            ValueProperty itemProvider = (ValueProperty) rememberedProvider;
            group.endGroup(false);
            group.startGroup(-1247008005);
            Boolean reverseBoxed = reverseLayout;
            group.startGroup(511388516);
            boolean stateChangedForSemantics = group.changed(state);
            // Using | rather than || makes both changed calls run on every pass instead of
            // stopping at the first true result.
            boolean semanticsChanged = group.changed(reverseBoxed) | stateChangedForSemantics;
            Object rememberedSemantics = group.rememberedValue();
            if (semanticsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsAdapter(state);
                group.updateRememberedValue(rememberedSemantics);
            }
            group.endGroup(false);
            SemanticsAdapter semanticsAdapter = (SemanticsAdapter) rememberedSemantics;
            group.endGroup(false);
            group.startGroup(773894976);
            group.startGroup(-492369756);
            Object rememberedScope = group.rememberedValue();
            // A scope is created only when none has been remembered yet; otherwise the stored
            // holder is reused.
            Object scopeHolder = rememberedScope == empty ? Effects.rememberScope(ContextUtils.scopeContext(group), group) : rememberedScope;
            group.endGroup(false);
            TaskScope scope = ((androidx.compose.runtime.a) scopeHolder).a;
            group.endGroup(false);
            group.startGroup(-2068958445);
            // A change in any of these seven inputs rebuilds the measure policy; the loop uses |=
            // so that every key is checked.
            Object[] keys = {state, resolver, currentPadding, reverseLayout, vertical, horizontalSpacing, verticalSpacing};
            group.startGroup(-568225417);
            boolean keysChanged = false;
            for (int keyIndex = 0; keyIndex < 7; keyIndex++) {
                keysChanged |= group.changed(keys[keyIndex]);
            }
            Object rememberedPolicy = group.rememberedValue();
            if (keysChanged || rememberedPolicy == empty) {
                RowMeasurePolicy measurePolicy = new RowMeasurePolicy(vertical, currentPadding, reverseLayout, itemProvider, resolver, state, verticalSpacing, horizontalSpacing, scope);
                group.updateRememberedValue(measurePolicy);
                rememberedPolicy = measurePolicy;
            }
            group.endGroup(false);
            Func2 measure = (Func2) rememberedPolicy;
            group.endGroup(false);
            // Written on every non-skipped pass; a skipped pass leaves the previous value in
            // place.
            state.isVertical = vertical;
            Axis verticalAxis = Axis.Vertical;
            Axis axis;
            if (vertical) {
                axis = verticalAxis;
            } else {
                axis = Axis.Horizontal;
            }
            // state's two modifiers are chained after the caller's modifier, and then semantics
            // and clipping along the chosen axis are applied.
            androidx.compose.ui.d scrollModifier = Clipping.clipToAxis(SemanticsModifiers.apply(currentModifier.c(state.primaryModifier).c(state.secondaryModifier), itemProvider, semanticsAdapter, axis, userScrollEnabled, reverseLayout, group), axis);
            group.startGroup(2004349821);
            group.startGroup(1157296644);
            boolean stateChangedForBridge = group.changed(state);
            Object rememberedBridge = group.rememberedValue();
            if (stateChangedForBridge || rememberedBridge == empty) {
                rememberedBridge = new StateBridge(state);
                group.updateRememberedValue(rememberedBridge);
            }
            group.endGroup(false);
            StateBridge stateBridge = (StateBridge) rememberedBridge;
            group.endGroup(false);
            BoundsInfo boundsInfo = state.boundsInfo;
            CompositionKey directionKey = Locals.layoutDirection;
            // The flag passed here is reverseLayout for a horizontal row in RTL and !reverseLayout
            // otherwise. For example, with reverseLayout=false it is true for a vertical list or
            // an LTR row and false for an RTL row.
            LayoutHost.render(itemProvider,
                    androidx.compose.foundation.gestures.c.c(OverscrollModifiers.overscroll(ComposeUtils.beyondBoundsLayout(scrollModifier, stateBridge, boundsInfo, reverseLayout, (Direction) group.consume(directionKey), axis, userScrollEnabled, group), edgeEffect),
                    state, axis, edgeEffect, userScrollEnabled, (Direction) group.consume(directionKey) == Direction.Rtl && axis != verticalAxis ? reverseLayout : !reverseLayout, currentFling, state.interactions, 128), state.prefetcher, measure, group, 0, 0);
        }
        RestartScope restartScope = group.endRestartGroup();
        // A null scope means no re-invocation is registered for this pass.
        if (restartScope != null) {
            // These final copies hold the resolved defaults, so the re-invocation passes concrete
            // values instead of recomputing them.
            androidx.compose.ui.d finalModifier = currentModifier;
            Padding finalPadding = currentPadding;
            boolean finalReverse = reverseLayout;
            FlingHandler finalFling = currentFling;
            // Re-invokes this function when the scope is recomposed.
            final class RestartLambda extends LambdaBase implements Func2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object flags) {
                    UiComposer nested = (UiComposer) composerArg;
                    ((Number) flags).intValue();
                    // changed | 1 sets bit 0, which makes the next pass keep these values instead
                    // of resolving defaults again; defaults is passed through unchanged.
                    ScrollableRowLayout.ScrollableRow(finalModifier, state, resolver, finalPadding, finalReverse, vertical, finalFling, userScrollEnabled, verticalSpacing, horizontalSpacing, content, nested, ComposeUtils.updateChangedFlags(changed | 1), ComposeUtils.updateChangedFlags(changed1), defaults);
                    return Done.INSTANCE;
                }
            }
            restartScope.block = new RestartLambda();
        }
    }
}
