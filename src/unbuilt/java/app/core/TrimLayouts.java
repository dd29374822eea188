/*
 * Provides a Compose layout function that sets up a scrollable grid container, and a helper that
 * splits a length into near-equal integer sizes. TrimRangeSlider records for each parameter
 * whether it changed or uses a default, and skips its body when allowed. Otherwise it resolves
 * defaults, remembers a cell measurer built from scope, alignment and padding, and calls
 * GridContainer.compose with remapped change flags. It then stores a restart lambda that calls it
 * again with the resolved values.
 */
package app.core;

import java.util.ArrayList;

public final class TrimLayouts {

    // The changed/defaults bit masks mark, per parameter, whether it changed and whether its default is used
    public static final void TrimRangeSlider(RowMeasurerScope rowMeasurerScope, androidx.compose.ui.d modifier, ListState state, PaddingValues paddingValues, boolean reverseLayout, Arrangements.Vertical verticalArrangement, Arrangements.Alignment alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1<? super GridScope, Unit> content, Composer composer, int changed, int defaults) {
        int flags = changed;
        ComposerImpl p = composer.startRestartGroup(1485410512);
        // A slot the caller already filled is kept as is; only an empty slot is filled by
        // comparing through p.changed.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (p.changed(rowMeasurerScope) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= p.changed(modifier) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // For state, vertical arrangement and fling, a requested default is recorded as 2
            // instead of compared, because the passed value is replaced further down.
            flags |= (defaults & 4) == 0 && p.changed(state) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= p.changed(paddingValues) ? 2048 : 1024;
        }
        int reverseDefault = defaults & 16;
        if (reverseDefault != 0) {
            flags |= 24576;
        } else if ((57344 & changed) == 0) {
            flags |= p.changedFlag(reverseLayout) ? 16384 : 8192;
        }
        Arrangements.Vertical vertical = verticalArrangement;
        if ((458752 & changed) == 0) {
            flags |= (defaults & 32) == 0 && p.changed(verticalArrangement) ? 131072 : 65536;
        }
        int alignmentDefault = defaults & 64;
        Arrangements.Alignment horizontal = alignment;
        if (alignmentDefault != 0) {
            flags |= 1572864;
        } else if ((3670016 & changed) == 0) {
            flags |= p.changed(alignment) ? 1048576 : 524288;
        }
        FlingBehavior fling = flingBehavior;
        if ((29360128 & changed) == 0) {
            flags |= (defaults & 128) == 0 && p.changed(flingBehavior) ? 8388608 : 4194304;
        }
        int userScrollDefault = defaults & 256;
        if (userScrollDefault != 0) {
            flags |= 100663296;
        } else if ((234881024 & changed) == 0) {
            flags |= p.changedFlag(userScrollEnabled) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            flags |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            flags |= p.changedInstance(content) ? 536870912 : 268435456;
        }
        androidx.compose.ui.d resolvedModifier;
        ListState resolvedState;
        PaddingValues resolvedPadding;
        // When the masked flags match the fixed pattern and the composer allows skipping, nothing
        // is emitted and the incoming arguments are kept for the restart lambda.
        if ((flags & 1533916891) == 306783378 && p.getSkipping()) {
            p.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedState = state;
            resolvedPadding = paddingValues;
        } else {
            p.startDefaults();
            Composer.Companion.EmptyValue empty = Composer.Companion.EMPTY;
            // On a restart call whose defaults are still valid, default resolution is skipped and
            // the arguments, already resolved by the earlier call, are used as given. The
            // defaulted slots are cleared to 0 (-897 is ~896, -458753 is ~458752) rather than
            // passed on as 2.
            if ((changed & 1) != 0 && !p.getDefaultsInvalid()) {
                p.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    flags &= -897;
                }
                if ((defaults & 32) != 0) {
                    flags &= -458753;
                }
                resolvedModifier = modifier;
                resolvedState = state;
                resolvedPadding = paddingValues;
                flags = (defaults & 128) != 0 ? flags & -29360129 : flags;
                fling = flingBehavior;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.d.a.b;
                } else {
                    resolvedModifier = modifier;
                }
                if ((defaults & 4) != 0) {
                    resolvedState = ListStates.remember(p);
                    flags &= -897;
                } else {
                    resolvedState = state;
                }
                if (paddingDefault != 0) {
                    float zero = 0;
                    resolvedPadding = new PaddingValues2(zero, zero, zero, zero);
                } else {
                    resolvedPadding = paddingValues;
                }
                // reverseLayout is resolved before the arrangement default because that default
                // depends on it: TOP when not reversed, BOTTOM when reversed.
                if (reverseDefault != 0) {
                    reverseLayout = false;
                }
                if ((defaults & 32) != 0) {
                    vertical = !reverseLayout ? Arrangements.TOP : Arrangements.BOTTOM;
                    flags &= -458753;
                }
                if (alignmentDefault != 0) {
                    horizontal = Arrangements.START;
                }
                // The default fling behaviour is remembered and rebuilt only when the decay spec
                // changes or nothing is stored yet, which the EMPTY sentinel signals.
                if ((defaults & 128) != 0) {
                    p.startReplaceableGroup(1107739818);
                    DecaySpec decaySpec = DecaySpecs.remember(p);
                    p.startReplaceableGroup(1157296644);
                    boolean decayChanged = p.changed(decaySpec);
                    Object remembered = p.rememberedValue();
                    if (decayChanged || remembered == empty) {
                        remembered = new DefaultFlingBehavior(decaySpec);
                        p.updateRememberedValue(remembered);
                    }
                    p.endGroup(false);
                    fling = (DefaultFlingBehavior) remembered;
                    p.endGroup(false);
                    flags &= -29360129;
                } else {
                    fling = flingBehavior;
                }
                if (userScrollDefault != 0) {
                    userScrollEnabled = true;
                }
            }
            p.endDefaults();
            // Realigns slots for GridContainer, whose argument order differs. E.g. fling is slot 7
            // here but slot 6 there, so it comes from flags >> 3 (3670016 & shifted). Vertical
            // moves from slot 5 to 8 through flags << 9, and content, slot 9, becomes slot 0 of
            // the second mask.
            int shifted = flags >> 3;
            p.startReplaceableGroup(1632454918);
            p.startReplaceableGroup(1618982084);
            // The non-short-circuit | makes all three changed calls run, so each value is recorded
            // every time; the measurer is rebuilt when scope, alignment or padding changes.
            boolean measurerChanged = p.changed(rowMeasurerScope) | p.changed(horizontal) | p.changed(resolvedPadding);
            Object cached = p.rememberedValue();
            if (measurerChanged || cached == empty) {
                cached = new CachedLayoutMeasurer(new CellSizeCalculator(resolvedPadding, rowMeasurerScope, horizontal));
                p.updateRememberedValue(cached);
            }
            p.endGroup(false);
            Measurer measurer = (Measurer) cached;
            p.endGroup(false);
            int widened = flags << 9;
            GridContainer.compose(resolvedModifier, resolvedState, measurer, resolvedPadding, reverseLayout, true, fling, userScrollEnabled, vertical, horizontal, content, p,
                    flags & 7168 | (shifted & 14 | 196608 | shifted & 112) | 57344 & flags | 3670016 & shifted | shifted & 29360128
                    | widened & 234881024 | widened & 1879048192, flags >> 27 & 14, 0);
        }
        // A non-null result means this scope can be restarted, so a restart lambda is stored in
        // it.
        ScopeUpdate scopeUpdate = p.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the resolved values, so a restart replays the defaults already chosen
            // instead of resolving them again.
            final androidx.compose.ui.d modifier2 = resolvedModifier;
            final ListState state2 = resolvedState;
            final PaddingValues padding2 = resolvedPadding;
            final boolean reverse2 = reverseLayout;
            final Arrangements.Vertical vertical2 = vertical;
            final Arrangements.Alignment alignment2 = horizontal;
            final FlingBehavior fling2 = fling;
            final boolean userScroll2 = userScrollEnabled;
            final class Restart extends LambdaBase implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Passes changed with bit 0 set, which sends the next call down the restart
                    // branch, and passes the original defaults mask unchanged.
                    TrimLayouts.TrimRangeSlider(rowMeasurerScope, modifier2, state2, padding2, reverse2, vertical2, alignment2, fling2, userScroll2, content, composer2, ChangedFlags.update(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.block = new Restart();
        }
    }

    // Splits the space left after the gaps into count sizes; the first (remainder) sizes get one extra unit
    public static final ArrayList splitEvenly(int total, int count, int spacing) {
        // E.g. total 100, count 3, spacing 5: available 90, base 30, remainder 0 gives [30, 30,
        // 30]; total 11, count 3, spacing 0 gives [4, 4, 3]. A count of 0 throws
        // ArithmeticException from the division.
        int available = total - ((count - 1) * spacing);
        int base = available / count;
        int remainder = available % count;
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            arrayList.add(Integer.valueOf(base + (index < remainder ? 1 : 0)));
        }
        return arrayList;
    }

}
