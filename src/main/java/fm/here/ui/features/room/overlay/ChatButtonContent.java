/*
 * Draws the chat button inside a box: a ChatIconButton whose click runs
 * RoomOverlayState.expandChat, with an AnimatedBadge above it showing overlay.pageIndex. The box
 * node is opened, configured and filled in the same order RoomOverlay uses for its own box. It
 * must be closed by ComposerUtil.endNode after both children are emitted.
 */
package fm.here.ui.features.room.overlay;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.core.Badges;
import app.core.ChatIconButtonKt;
import app.core.ComposeErrors;
import app.core.ComposerUtil;
import app.core.CompositeKeys;
import app.core.EmptyContent;
import app.core.LambdaBase;
import app.core.OverlayResetAction;
import app.core.RoomOverlayInsets;
import app.core.Materializers;
import app.core.d27;
import app.core.hr0;
import app.core.p5c;
import app.core.rr2;
import app.core.wb;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChatButtonContent extends LambdaBase implements Function2 {
    public final RoomOverlayState $overlay;

    public ChatButtonContent(RoomOverlayState overlay) {
        super(2);
        this.$overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the masked bits equal 2 and the composer allows skipping. For example,
        // flags 2 give 2 & 11 = 2 and skip, while flags 3 give 3 and recompose.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoomOverlayState overlay = this.$overlay;
            composer.startReplaceableGroup(733328855);
            Modifier modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = hr0.c(wb.a.a, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = d27.a(modifier);
            // The node can only be built with an Applier; otherwise the error helper runs and the
            // throw ends composition.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The node is created on first insertion and reused on later recompositions.
            // startReusableNode must pair with the endNode call at the end.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            rr2.e(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            rr2.e(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged hash is not pushed again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeys.update(keyHash, composer, keyHash, setKeyHash);
            }
            Materializers.invokeContent(0, content, new p5c<>(composer), composer, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-1725065138);
            // The click reference is remembered and rebuilt only when overlay changes or nothing
            // is stored yet. The button therefore keeps a stable callback that targets the current
            // overlay.
            boolean changed = composer.changed(overlay);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                OverlayResetAction action = new OverlayResetAction(0, overlay, RoomOverlayState.class, "expandChat", "expandChat()V", 0);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            FunctionReferenceImpl onClick = (FunctionReferenceImpl) remembered;
            composer.endReplaceableGroup();
            ChatIconButtonKt.ChatIconButton((Function0) onClick, null, 0L, 0.0F, null, false, null, EmptyContent.INSTANCE, composer, 12582912, 126);
            // The badge count is read from overlay.pageIndex on each composition. Its modifier
            // aligns within the box scope and is then shifted by -0.2 and 0.2 through
            // RoomOverlayInsets.offsetBy.
            Badges.AnimatedBadge(overlay.pageIndex.getIntValue(), RoomOverlayInsets.offsetBy(boxScope.align(modifier, wb.a.c), -0.2F, 0.2F), 0, 0L, false, composer, 0, 28);
            ComposerUtil.endNode(composer);
        }
        return Unit.INSTANCE;
    }
}
