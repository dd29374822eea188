package fm.here.ui.features.room.overlay;

import app.core.Alignment;
import app.core.Applier;
import app.core.BadgeKt;
import app.core.BoxKt;
import app.core.ChatIconButtonKt;
import app.core.ComposableSlot;
import app.core.ComposeErrors;
import app.core.ComposeNodeKt;
import app.core.ComposeNodeVersion;
import app.core.Composer;
import app.core.ComposerUtil;
import app.core.CompositionLocalMap;
import app.core.EmptyContent;
import app.core.Function0;
import app.core.Function2;
import app.core.FunctionReferenceHandle;
import app.core.Intrinsics;
import app.core.LambdaBase;
import app.core.LayoutNode;
import app.core.MaterializerKt;
import app.core.MeasurePolicy;
import app.core.ModifierExtensions;
import app.core.NodeSetters;
import app.core.OverlayResetAction;
import app.core.StringFormat2;
import app.core.Unit;

/**
 * Chat button inside a box, with an animated badge pinned to the box's top-end corner.
 */
public final class ChatButtonContent extends LambdaBase implements Function2 {
    public final RoomOverlayState $overlay;

    public ChatButtonContent(RoomOverlayState overlay) {
        super(2);
        this.$overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoomOverlayState overlay = this.$overlay;
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.d modifier = androidx.compose.ui.d.a.b;
            MeasurePolicy measurePolicy = BoxKt.rememberBox(((Alignment.Companion) null).topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalScope();
            androidx.compose.ui.node.e$a constructor = LayoutNode.Setters.constructor;
            ComposeNodeKt content = MaterializerKt.materialize(modifier);
            // Nodes are only emitted through an Applier. Any other applier fails here before a
            // node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting. On later passes the existing node is
            // reused and only its setters run.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetters.set(composer, measurePolicy, LayoutNode.Setters.measurePolicy);
            NodeSetters.set(composer, locals, LayoutNode.Setters.density);
            LayoutNode.Setters.SetCompositeKeyHash setKeyHash = LayoutNode.Setters.compositeKeyHash;
            // The key hash is written on insert, and afterwards only when it differs from the
            // remembered one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeVersion.updateVersion(keyHash, composer, keyHash, setKeyHash);
            }
            StringFormat2.invokeContent(0, content, new ComposableSlot<>(composer), composer, 2058660585);
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
            composer.startReplaceableGroup(-1725065138);
            boolean changed = composer.changed(overlay);
            Object remembered = composer.rememberedValue();
            // Rebuilt when the overlay changes, so expandChat always targets the current overlay.
            if (changed || remembered == Composer.Companion.Empty) {
                OverlayResetAction action = new OverlayResetAction(0, overlay, RoomOverlayState.class, "expandChat", "expandChat()V", 0);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            FunctionReferenceHandle onClick = (FunctionReferenceHandle) remembered;
            composer.endReplaceableGroup();
            // 126 marks the second through seventh arguments as defaulted. 12582912 marks the
            // EmptyContent slot as static.
            ChatIconButtonKt.ChatIconButton((Function0) onClick, null, 0L, 0.0F, null, false, null, EmptyContent.INSTANCE, composer, 12582912, 126);
            // The badge shows pageIndex.current(), shifted by -0.2 and 0.2 from the top-end
            // alignment.
            BadgeKt.AnimatedBadge(overlay.pageIndex.current(), ModifierExtensions.offsetBy(boxScope.d(modifier, ((Alignment.Companion) null).topEnd), -0.2F, 0.2F), 0, 0L, false, composer, 0, 28);
            // Closes the node opened by startReusableNode and must stay paired with it.
            ComposerUtil.endNode(composer);
        }
        return Unit.INSTANCE;
    }
}
