/*
 * Emits one layout node that uses MaxSizeMeasurePolicy and applies the given modifier, then runs
 * content inside it. Flags in i and i1 decide whether the modifier and content are checked for
 * change and whether the whole body can be skipped. A restart lambda is stored so the call can be
 * repeated.
 */
package app.core;

import androidx.compose.ui.node.e$a;

public final class ContainerKt {
    public static final void Container(int i,
                                       int i1,
                                       Composer composer,
                                       androidx.compose.ui.d modifier,
                                       Function2 content) {
        ComposerImpl composer2 = composer.p(-2105228848);
        // Bit 1 of i1 means the modifier was omitted, and it is then replaced by
        // androidx.compose.ui.d.a.b before use.
        int defaultModifier = i1 & 1;
        int value;
        if (defaultModifier != 0) {
            value = i | 6;
        } else if ((i & 0xe) == 0) {
            value = (composer2.J(modifier) ? 4 : 2) | i;
        } else {
            value = i;
        }
        if ((i1 & 2) != 0) {
            value |= 0x30;
        } else if ((i & 0x70) == 0) {
            value |= composer2.l(content) ? 32 : 16;
        }
        // Mask 0x5b keeps the change bits of both parameters. A value of 18 (2 for modifier plus
        // 16 for content) means neither changed.
        if ((value & 0x5b) == 18 && composer2.t()) {
            composer2.w();
        } else {
            if (defaultModifier != 0) {
                modifier = androidx.compose.ui.d.a.b;
            }
            MaxSizeMeasurePolicy maxsizemeasurepolicy = MaxSizeMeasurePolicy.INSTANCE;
            composer2.e(-1323940314);
            int keyHash = composer2.P;
            CompositionLocalMap localMap = composer2.Q();
            ComposeUiNode.j.getClass();
            e$a ea = ComposeUiNode.a.Constructor;
            ComposableLambda materializer = LayoutKt.a(modifier);
            // packed $changed flags for the materializer and the content lambda
            int flags = (value << 3 & 0x70 | (value >> 3 & 0xe | 0x180)) << 9 & 0x1c00 | 6;
            // The node can only be emitted through an Applier; otherwise this branch ends in a
            // throw.
            if (!(composer2.applier instanceof Applier)) {
                ComposablesKt.o();
                throw null;
            }
            composer2.s();
            if (composer2.O) {
                composer2.y(ea);
            } else {
                composer2.A();
            }
            Updater.e(composer2, maxsizemeasurepolicy, ComposeUiNode.a.SetMeasurePolicy);
            Updater.e(composer2, localMap, ComposeUiNode.a.SetResolvedCompositionLocals);
            ComposeUiNode.a.a setKeyHash = ComposeUiNode.a.SetCompositeKeyHash;
            if (composer2.O || !Intrinsics.a(composer2.g(), keyHash)) {
                CompositeKeyHashUpdate.update(keyHash, composer2, keyHash, setKeyHash);
            }
            SkippableContent.materialize(flags >> 3 & 0x70, materializer, new SkippableUpdater<>(composer2), composer2, 2058660585);
            content.invoke(composer2, flags >> 9 & 0xe);
            composer2.U(false);
            composer2.U(true);
            composer2.U(false);
        }
        RecomposeScopeImpl scope = composer2.Y();
        if (scope != null) {
            // The stored lambda repeats this call with the same i, i1, modifier and content.
            scope.d = new ContainerRestartLambda(i, i1, modifier, content);
        }
    }
}
