/*
 * Composes a room members panel as a column. Its modifier starts from the caller's modifier and
 * adds nt1.b, a rectangle shape and navigation bar padding. The column holds a lazy list built
 * from the members state, then a box whose content reads the same state, with a z6f.c call before
 * and after the box. The layout node is created on first insertion and reused afterwards. The list
 * builder is remembered until the state object changes. The start and end calls on the composer
 * must stay balanced and in this order.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomMembersComposable extends Lambda implements Function2 {
    public final Modifier modifier;
    public final fm.here.ui.features.room.members.RoomMembersState membersViewModel;

    public RoomMembersComposable(Modifier modifier, fm.here.ui.features.room.members.RoomMembersState membersViewModel) {
        super(2);
        this.modifier = modifier;
        this.membersViewModel = membersViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // If the change bits show no input changed and composer.getSkipping() permits it, the whole body is
        // skipped through composer.skipToGroupEnd().
        if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
            // For example, flags 2 give 2 & 11 = 2 and allow skipping, while flags 3 or 10 give 3
            // or 10 and force the body to run.
            composer.skipToGroupEnd();
        } else {
            // Navigation bar padding is appended last, after every step applied to the caller's
            // modifier.
            Modifier containerModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.c.b(androidx.compose.foundation.layout.h.s(androidx.compose.foundation.layout.h.b(modifier, 1.0f), 0.0f, 360, 1), nt1.b, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentValues.Companion.columnAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = UiNode.Companion.constructor;
            Function3 content = Layouts.materializerOf(containerModifier);
            // Creation cannot go on unless the composer's applier is an Applier;
            // ComposeErrors.invalidApplier handles that case and the throw ends the method.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first insertion a new node comes from UiNode.Companion.constructor; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
            Updater.set(composer, localMap, UiNode.Companion.setCompositionLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = UiNode.Companion.setCompositeKeyHash;
            // The key hash is pushed to the node only when inserting or when the remembered value
            // differs from the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                CompositeKeys.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            Materializers.invokeContent(0, content, new p5c<>(composer), composer, 2058660585);
            Modifier.Companion base = Modifier.Companion;
            float spacing = 24;
            Modifier listModifier = androidx.compose.foundation.layout.h.d(sv1.d(androidx.compose.foundation.layout.g.h(base, spacing, 0.0F, 2), 1.0F), 1.0F);
            composer.startReplaceableGroup(-358741022);
            fm.here.ui.features.room.members.RoomMembersState roomMembersState = membersViewModel;
            boolean changed = composer.changed(roomMembersState);
            Object cached = composer.rememberedValue();
            // reuse the remembered list content unless the state changed
            if (changed || cached == Composer.Companion.getEmpty()) {
                // A new MembersLazyListBuilder is made on first composition, while the slot is
                // still empty, and again whenever composer.changed reports a different state
                // object.
                cached = new fm.here.ui.features.room.members.MembersLazyListBuilder(roomMembersState);
                composer.updateRememberedValue(cached);
            }
            Function1 listContent = (Function1) cached;
            composer.endReplaceableGroup();
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);
            z6f.c(androidx.compose.foundation.layout.h.n(base, spacing), composer);
            BoxContainer.box(null, null, false, (Function3) py1.b(-1672117125, composer, new MembersBoxContent(roomMembersState)), composer, 3072, 7);
            z6f.c(androidx.compose.foundation.layout.h.n(base, spacing), composer);
            // By count, this end closes the group opened inside the node by
            // Materializers.invokeContent, so it must come before endNode; the two ends after
            // endNode close the groups started with -1323940314 and -483455358.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
