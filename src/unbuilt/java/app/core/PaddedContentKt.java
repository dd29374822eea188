/*
 * Composes a viewport in which a content lambda emits elements and only the elements on screen are
 * laid out. The content lambda fills an ElementKeyHolder, and a derived state turns that into a
 * persistent list. A second derived state keeps pinned elements plus those whose bounds overlap
 * viewportTransform's bounds. A remembered side effect applies paddingValues to the transform, and
 * the body is a clipped container whose SubcomposeHost lays out the visible list.
 */
package app.core;

import android.os.Parcelable;

import java.util.ArrayList;

public final class PaddedContentKt {

    /**
     * In i2, the values 1, 2, 4, 8 and 16 mark the five leading parameters, in order, as
     * defaulted. Values 4 and 8 swap in androidx.compose.ui.d.a.b and
     * IdentityModifierLambda.INSTANCE. viewportTransform, paddingValues and the content lambda
     * must be non-null.
     */
    public static final void PaddedContent(ViewportTransform viewportTransform, PaddingValues paddingValues, androidx.compose.ui.d dVar, Function1<? super androidx.compose.ui.d, ? extends androidx.compose.ui.d> function1, Function1<? super ElementsScope, Unit> function12, Composer composer, int i, int i2) {
        int i3 = i;
        androidx.compose.ui.d dVar2;
        Function1<? super androidx.compose.ui.d, ? extends androidx.compose.ui.d> function13;
        Intrinsics.checkNotNullParameter(viewportTransform, "state");
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        Intrinsics.checkNotNullParameter(function12, "content");
        ComposerImpl p = composer.startRestartGroup(1929358206);
        // i3 gathers per-parameter change flags in 3-bit slots. A defaulted parameter is marked
        // static, a slot the caller left at zero is filled by asking the composer, and otherwise
        // the caller's bits stand. For example, zero flags give 4 for a changed viewportTransform
        // and 2 for an unchanged one.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (p.changed(viewportTransform) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= p.changed(paddingValues) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
            dVar2 = dVar;
        } else {
            dVar2 = dVar;
            if ((i & 896) == 0) {
                i3 |= p.changed(dVar2) ? 256 : 128;
            }
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
            function13 = function1;
        } else {
            function13 = function1;
            if ((i & 7168) == 0) {
                i3 |= p.changedInstance(function13) ? 2048 : 1024;
            }
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 57344) == 0) {
            i3 |= p.changedInstance(function12) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the value each slot takes when the composer reports its
        // parameter unchanged. The body is skipped only when all five match under mask 46811 and
        // the composer is skipping.
        if ((46811 & i3) != 9362 || !p.getSkipping()) {
            if (i5 != 0) {
                dVar2 = androidx.compose.ui.d.a.b;
            }
            if (i6 != 0) {
                function13 = (Function1<androidx.compose.ui.d, androidx.compose.ui.d>) IdentityModifierLambda.INSTANCE;
            }
            float density = ((ScreenDensity) p.consume(CompositionLocals.DENSITY)).getDensity();
            p.startReplaceableGroup(-1408898438);
            boolean h = p.changed(density);
            Object g = p.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // The ratio is recomputed only when density changes or nothing is stored yet; for
            // density 2.0 it is 32000 / 2.0 = 16000.
            if (h || g == empty) {
                g = Float.valueOf(32000.0f / density);
                p.updateRememberedValue(g);
            }
            float floatValue = ((Number) g).floatValue();
            p.end(false);
            Parcelable.Creator<ParcelableBounds> creator = ParcelableBounds.CREATOR;
            // Keeps the newest content lambda, which ElementsSupplier reads through updatedContent
            // rather than capturing function12 directly.
            UpdatableState updatedContent = SharedUtils.rememberUpdatedState(function12, p);
            p.startReplaceableGroup(-1408898249);
            Object g2 = p.rememberedValue();
            // The derived state is built only while the slot is empty, so one instance survives
            // recompositions.
            if (g2 == empty) {
                // Collects the elements emitted by the latest content lambda.
                final class ElementsSupplier extends LambdaBase implements ResultSupplier {
                    public ElementsSupplier() {
                        super(0);
                    }

                    @Override
                    public final Object compute() {
                        // A fresh holder on each evaluation keeps elements from an earlier run
                        // from piling up.
                        ElementKeyHolder elementKeyHolder = new ElementKeyHolder();
                        ((ValueHolder) updatedContent).getValue().invoke(elementKeyHolder);
                        return PersistentListFactory.from(elementKeyHolder.elements);
                    }
                }
                g2 = SharedUtils.derivedStateOf(new ElementsSupplier());
                p.updateRememberedValue(g2);
            }
            ValueHolder valueHolder = (ValueHolder) g2;
            Object a2 = GroupHelpers.endAndStartGroup(p, false, -1408898072);
            if (a2 == empty) {
                // Keeps pinned elements and those whose bounds overlap the viewport.
                final class VisibleElementsSupplier extends LambdaBase implements ResultSupplier {
                    public VisibleElementsSupplier() {
                        super(0);
                    }

                    @Override
                    public final Object compute() {
                        Iterable iterable = (ImmutableList) valueHolder.getValue();
                        ArrayList arrayList = new ArrayList<>();
                        for (Object next : iterable) {
                            CanvasElement element = (CanvasElement) next;
                            // Pinned elements are kept without a bounds check. An unpinned element
                            // is dropped when the viewport has no bounds, and otherwise kept only
                            // on strict overlap. With viewport left 0 and right 100, an element
                            // spanning 100 to 150 hits Float.compare(100, 100) <= 0 and is
                            // dropped, so sharing an edge does not count.
                            if (!element.pinned.compute().booleanValue()) {
                                BoundsRect boundsRect = viewportTransform.getBounds();
                                if (boundsRect == null) {
                                    continue;
                                }
                                BoundsRect boundsRect2 = element.bounds.compute();
                                float left = boundsRect2.left;
                                Parcelable.Creator<ParcelableBounds> creator1 = ParcelableBounds.CREATOR;
                                if (Float.compare(boundsRect.right, left) <= 0 || Float.compare(boundsRect2.right, boundsRect.left) <= 0
                                        || Float.compare(boundsRect.bottom, boundsRect2.top) <= 0 || Float.compare(boundsRect2.bottom, boundsRect.top) <= 0) {
                                    continue;
                                }
                            }
                            arrayList.add(next);
                        }
                        return ImmutableListFactory.copyOf(arrayList);
                    }
                }
                a2 = SharedUtils.derivedStateOf(new VisibleElementsSupplier());
                p.updateRememberedValue(a2);
            }
            ValueHolder valueHolder2 = (ValueHolder) a2;
            p.end(false);
            ScrollConnection scrollConnection = ScrollConnections.remember(p);
            p.startReplaceableGroup(-1408897830);
            // A value of 4 in the first slot or 32 in the second means viewportTransform or
            // paddingValues changed. Either forces a new PaddingUpdater over the current pair;
            // otherwise the stored one is reused.
            boolean changedArgs = ((i3 & 14) == 4) | ((i3 & 112) == 32);
            Object g3 = p.rememberedValue();
            if (changedArgs || g3 == empty) {
                final class PaddingUpdater extends LambdaBase implements ResultSupplier {
                    public PaddingUpdater() {
                        super(0);
                    }

                    @Override
                    public final Object compute() {
                        viewportTransform.applyPadding(paddingValues);
                        return Unit.INSTANCE;
                    }
                }
                g3 = new PaddingUpdater();
                p.updateRememberedValue(g3);
            }
            ResultSupplier paddingUpdater = (ResultSupplier) g3;
            p.end(false);
            CompositionKey elementsKey = ElementLocals.ELEMENTS;
            // The remembered updater is registered with recordSideEffect on every composition that
            // reaches this branch.
            p.recordSideEffect(paddingUpdater);
            Function1<? super androidx.compose.ui.d, ? extends androidx.compose.ui.d> function14 = function13;
            final class ContentLambda extends LambdaBase implements Function2 {
                public ContentLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The caller's function14 receives the chain already built from h.c,
                        // transformModifier, nestedScroll and applyModifier, so it can wrap all of
                        // it.
                        androidx.compose.ui.d d3 = ImmutableMaps.nestedScroll(ComposeUtils.transformModifier(androidx.compose.foundation.layout.h.c(androidx.compose.ui.d.a.b,
                                1.0F)), scrollConnection);
                        ViewportTransform transform = viewportTransform;
                        androidx.compose.ui.d d4 = transform.applyModifier(d3);
                        androidx.compose.ui.d d5 = function14.invoke(d4);
                        composer2.startReplaceableGroup(-796873130);
                        boolean z = composer2.changed(transform);
                        float f1 = density;
                        boolean z1 = z | composer2.changed(f1);
                        Object o6 = composer2.rememberedValue();
                        Composer.Companion.Empty empty2 = Composer.Companion.EMPTY;
                        // A new ViewportPositionCallback is stored only when transform or density
                        // changed, so observeLayout keeps the same instance otherwise.
                        if (z1 || o6 == empty2) {
                            o6 = new ViewportPositionCallback(transform, f1);
                            composer2.updateRememberedValue(o6);
                        }
                        Function1 positionCallback = (Function1) o6;
                        composer2.endReplaceableGroup();
                        androidx.compose.ui.d d6 = FlowHelpers.observeLayout(d5, positionCallback);
                        composer2.startReplaceableGroup(-796873080);
                        float f2 = floatValue;
                        // valueHolder2 is not a key because the same remembered derived state
                        // object is passed every time.
                        boolean z2 = composer2.changed(f2) | composer2.changed(f1) | composer2.changed(transform);
                        Object o7 = composer2.rememberedValue();
                        if (z2 || o7 == empty2) {
                            o7 = new VisibleElementsContent(valueHolder2, f2, f1, transform);
                            composer2.updateRememberedValue(o7);
                        }
                        Function2 elementsContent = (Function2) o7;
                        composer2.endReplaceableGroup();
                        SubcomposeHost.layout(0, 0, composer2, d6, elementsContent);
                    }
                    return Unit.INSTANCE;
                }
            }
            // (i3 >> 6) & 14 moves the modifier's slot into the first position and then adds 48.
            // For a changed modifier, 256 >> 6 = 4, 4 & 14 = 4, and 4 | 48 = 52.
            ClippedContainers.container((i3 >> 6) & 14 | 48, 0, p, dVar2, ComposableLambdas.composableLambda(292371088, p, new ContentLambda()));
        } else {
            p.skipToGroupEnd();
        }
        // A restart scope re-invokes PaddedContent with the same arguments and i | 1 through
        // updateChangedFlags. It keeps i2, so defaults are applied again.
        RecomposeScope Y = p.endRestartGroup();
        if (Y != null) {
            androidx.compose.ui.d modifier = dVar2;
            Function1<? super androidx.compose.ui.d, ? extends androidx.compose.ui.d> modifierTransform = function13;
            final class RestartLambda extends LambdaBase implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    PaddedContentKt.PaddedContent(viewportTransform, paddingValues, modifier, modifierTransform, function12, composer2, StateFlowFactory.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            }
            Y.block = new RestartLambda();
        }
    }
}
