/*
 * Draws one lazy-list item: a padded, rounded, surface-coloured box with a centred add icon that
 * runs a click action. The click action is a DismissAndNotifyAction built from the captured
 * callback and loaded state. It is remembered in the composition and rebuilt only when either
 * captured value changes, so recompositions reuse the same click function. The box is emitted by
 * hand. The node is created on first insertion and reused after that, and its measure policy,
 * composition locals and key hash are set before the modifier's content is materialized.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddItemContent extends Lambda implements Function3 {
    /**
     * Compared with composer.changed on each run; a different callback forces a new remembered
     * click action.
     */
    public final Function0<Unit> onAddClick;
    /**
     * Also part of the remembered action's key, together with onAddClick.
     */
    public final ChatState4.LoadedState hostState;

    public AddItemContent(Function0<Unit> function0, ChatState4.LoadedState loadedState) {
        super(3);
        this.onAddClick = function0;
        this.hostState = loadedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyListScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
        // When the flag check passes and composer.getSkipping() allows it, nothing is emitted and the
        // previous output stands.
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padding = androidx.compose.foundation.layout.h.n(Modifier.Companion, 96);
            long backgroundColor = Palette.Surface;
            float cornerRadius = 10;
            Modifier itemModifier2 = androidx.compose.foundation.c.b(
                padding,
                backgroundColor,
                Shapes.rounded(cornerRadius)
            );
            // Clipping uses the same corner radius as the background, so the clickable area has
            // the background's rounded outline.
            androidx.compose.ui.graphics.Shape addPadding = Shapes.rounded(cornerRadius);

            Modifier addClick = ComposeUtils.clip(
                itemModifier2,
                addPadding
            );
            // With a null interaction source, the clickable modifier handles its own interaction
            // state.
            Object addInteractionSource = null;
            // The replaceable group gives the remembered action a stable slot, so rememberedValue
            // below reads the value stored on the previous run.
            composer.startReplaceableGroup(-1629819807);
            boolean changed = composer.changed(this.onAddClick);
            boolean changed2 = composer.changed(this.hostState);
            Object value = composer.rememberedValue();
            // The Empty sentinel means nothing has been stored yet, as on first composition.
            if (changed || changed2 || value == Composer.Companion.getEmpty()) {
                value = new DismissAndNotifyAction(this.onAddClick, this.hostState);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceableGroup();
            Modifier clickable = androidx.compose.foundation.h.b(
                addClick, false, addInteractionSource, (Function0<Unit>) value, 3);

            Alignment alignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayout.c(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 materialized = Layouts.materializerOf(clickable);
            // Nodes can only be emitted through a compatible applier; ComposeErrors.invalidApplier
            // reports the mismatch.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is built only while inserting; on recomposition the existing node is
            // reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered hash differs, which
            // avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                CompositeKeyHashes.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, function2);
            }
            Materializers.apply(0, materialized, new SkippableUpdater<>(composer), composer, 2058660585);
            Painter addPainter = PainterResources.e(composer, 2059772680, fm.here.android.R.drawable.ic_add_thick, composer);
            long iconColor = Palette.OnSurface;
            IconHelper.a(addPainter, null, null, iconColor, composer, 56, 4);
            // Closes the node and the layout groups opened before measuring, so the composer's
            // group stack stays balanced.
            GroupEnds.endLayout(composer);
        }
        return Unit.INSTANCE;
    }
}
