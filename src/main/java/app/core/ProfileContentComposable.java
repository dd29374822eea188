/*
 * Renders the profile screen body inside the padding handed in by its container. It builds a
 * column spaced by 8 with horizontally centered children, which holds a remembered aa1 object and
 * a centered box for the rooms content; the call panel is drawn after the column. The aa1 object
 * is created once for its composition slot and shared by vf0.a, ProfileContentLambda and x91.a, so
 * they all see the same state. The box node is opened inside the column node and must be closed
 * before it.
 */
package app.core;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Collection;

import fm.here.ui.features.profile.ProfileContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileContentComposable extends Lambda implements Function3 {
    public final ProfileScreenState profile;
    public final CoroutineScope coroutineScope;
    public final StateRenderer3 onItemClick;

    public ProfileContentComposable(ProfileScreenState profile, CoroutineScope coroutineScope, StateRenderer3 onItemClick) {
        super(3);
        this.profile = profile;
        this.coroutineScope = coroutineScope;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues pv = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        int a = ((Number) p3).intValue();

        Intrinsics.checkNotNullParameter(pv, "contentPadding");

        // Skip recomposition when the padding is unchanged and the composer allows skipping
        int changed = a;
        if ((a & 14) == 0) {
            changed |= composer.changed(pv) ? 4 : 2;
        }
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier m = androidx.compose.foundation.layout.g.e(companion, pv);
            // The same 8 is used for the extra offset passed to g.h and for the arrangement built
            // by k30.g for the column's children.
            float spacing = 8;
            Modifier row = androidx.compose.foundation.layout.h.c(androidx.compose.foundation.layout.g.h(m,
                    0.0f, spacing, 1), 1.0f);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical placement = k30.g(spacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy col = ColumnLayouts.a(placement, alignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> create = ComposeUiNode.Companion.getConstructor();
            Function3 row_ = Layouts.materializerOf(row);
            // Creating a layout node needs an applier of the expected type; otherwise composition
            // stops through ComposeErrors.invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is made with the ComposeUiNode constructor; on
            // recomposition the existing node at this position is reused.
            if (composer.getInserting())
                composer.createNode(create);
            else
                composer.useNode();
            // The node gets its measure policy and the current composition-local map before any
            // children are emitted.
            Updater.set(composer, col, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 d = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written into the node only on first insertion or when it differs
            // from the value remembered at this slot, which avoids redundant writes on
            // recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeys.update(compositeKeyHash, composer, compositeKeyHash, d);
            }
            Materializers.invokeContent(0, row_, new p5c<>(composer), composer, 2058660585);
            // The aa1 object is created only when the remembered slot is empty, that is, on first
            // composition, and is read back unchanged on later passes.
            Object value = ComposerGroups.startAndRemember(composer, -938568375, -285715808);
            if (value == Composer.Companion.getEmpty()) {
                value = new aa1();
                composer.updateRememberedValue(value);
            }
            aa1 vm = (aa1) value;
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // show is true only while vm.h holds a number above zero: 0 gives false and 3 gives
            // true. LaunchCoroutineAction gives vf0.a access to vm within coroutineScope.
            boolean show = ((Number) vm.h.getValue()).intValue() > 0;
            vf0.a(show, new LaunchCoroutineAction(coroutineScope, vm), composer, 0, 0);

            vm3.d(Unit.INSTANCE, (Function2) new ProfileContentLambda(vm, profile, null), composer);

            // Second layout node: a box with center alignment, built like the column and reusing
            // its node constructor and key-hash setter.
            Modifier column = androidx.compose.foundation.layout.h.c(sv1.d(companion, 1.0f), 1.0f);
            Alignment vertical = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy col_ = hr0.c(vertical, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash_ = composer.getCompoundKeyHash();
            CompositionLocalMap density_ = composer.getCurrentCompositionLocalMap();
            Function3 column_ = Layouts.materializerOf(column);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }

            Updater.set(composer, col_, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density_, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash_)) {
                CompositeKeys.update(compositeKeyHash_, composer, compositeKeyHash_, d);
            }
            Materializers.invokeContent(0, column_, new p5c<>(composer), composer, 2058660585);
            composer.startReplaceableGroup(-96777171);
            final Animatable animatable;
            Object value_ = composer.rememberedValue();
            if (value_ == Composer.Companion.getEmpty()) {
                // A remembered Animatable starting at 1.0 with a visibility threshold of 0.01; it
                // survives recomposition, so pq9 and tq9 share one animation value.
                value_ = AnimatableKt.Animatable(1.0f, 0.01f);
                composer.updateRememberedValue(value_);
            }
            animatable = (Animatable) value_;
            composer.endReplaceableGroup();

            Collection col2 = profile.rooms;
            // Null and empty rooms are handled alike: visible is false in both cases.
            boolean visible = (col2 != null) && !col2.isEmpty();

            vm3.d(visible, (Function2) new pq9(visible, animatable, null), composer);
            // x91.a draws with the shared aa1 object, while tq9 receives the profile, the shared
            // animatable and onItemClick.
            x91.a(vm, androidx.compose.foundation.layout.h.d(companion, 1.0f), androidx.compose.foundation.layout.g.a(32, 0.0f, 2), 0.0f, new tq9(profile, animatable, onItemClick), composer, 440, 8);
            composer.endReplaceableGroup();
            // The box node closes here, before the column node further down, matching their
            // nesting; reordering these end calls would break the composer's group structure.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Emitted after the column is closed, so the call panel is a sibling of the column
            // rather than one of its children, aligned to the bottom center.
            Modifier column0 = androidx.compose.foundation.layout.h.c(companion, 1.0f);
            Modifier center_ = androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.h.v(column0, Alignment.Companion.getBottomCenter(), false, 2), 1.0f);
            // Visibility follows profile.callPanelShown; enter and exit each combine two
            // transitions from uu3, and the panel content wq9 receives the container padding.
            androidx.compose.animation.a.f(profile.callPanelShown, center_, uu3.m(null, uq9.a, 1).plus(uu3.e(null, 3)),
                    uu3.n(null, vq9.a, 1).plus(uu3.f(null, 3)), null, (Function3) py1.b(2076575814, composer, new wq9(profile, pv)), composer, 200112, 16);
        }
        return Unit.INSTANCE;
    }
}
