/*
 * Body lambda for a scaffold-style container: it receives the content padding and draws the
 * group-settings screen according to the current GroupSettingsState. Error and Loading each build
 * a full-size layout node that centres its content, which is either a fixed message or a progress
 * indicator. RoomListItem delegates to GroupRoomDialogsKt.showRoomEntry with the padding, and any
 * other state draws nothing. Each branch opens a replaceable group and closes every group and node
 * it opens in reverse order. The whole body is skipped when neither the padding nor the caller's
 * flags report a change.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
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

public final class ContentPaddingScaffold extends Lambda implements Function3 {
    public final GroupSettingsState uiState;

    public ContentPaddingScaffold(GroupSettingsState uiState) {
        super(3);
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues contentPadding = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // The bits under 0xe describe contentPadding; when the caller left them empty, the
        // composer is asked directly, recording 4 if the padding changed since the last
        // composition and 2 if not.
        if ((changed & 0xe) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal exactly 18, that is an unchanged padding (2)
        // plus the caller's bit 16; for example, an incoming 16 with unchanged padding becomes 18,
        // and if the composer allows skipping the previous output is kept.
        if ((changed & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GroupSettingsState uiState = this.uiState;
            boolean isError = uiState instanceof GroupSettingsState.Error;
            Alignment center = Alignment.Companion.getCenter();
            Modifier modifierCompanion = Modifier.Companion;
            if (isError) {
                composer.startReplaceableGroup(-1049692355);
                // Error branch: a full-size modifier for a box that centres its single child.
                Modifier fillModifier = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0F);
                composer.startReplaceableGroup(733328855);
                // The measure policy is remembered against the centre alignment, so recomposition
                // reuses it instead of building a new one.
                MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                Function3 content = Layouts.materializerOf(fillModifier);
                // Nodes can only be emitted through an applier; otherwise
                // ComposeErrors.invalidApplier is called and the branch ends in an exception.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // A fresh node is created only while the composer is inserting new content; on
                // recomposition the existing node is reused in place.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is written to the node on first insertion or whenever the
                // remembered value no longer matches, so an unchanged node is not written again.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                }
                // Runs the modifier's materializer inside a skippable updater before the child
                // content is emitted.
                Materializers.apply(0, content, new SkippableUpdater<>(composer), composer, 2058660585);
                // The single child is a q7d.b call carrying the literal text Ooopps.
                q7d.b("Ooopps", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
                // Closing order mirrors the opening: the inner content group first, then the node,
                // then the three enclosing groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else if (uiState instanceof GroupSettingsState.Loading) {
                // Loading branch: the same centred full-size layout as the error case, with a
                // progress indicator as its child.
                composer.startReplaceableGroup(-1049692182);
                Modifier fillModifier = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0F);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                Function3 content = Layouts.materializerOf(fillModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                }
                Materializers.apply(0, content, new SkippableUpdater<>(composer), composer, 2058660585);
                ProgressIndicator.show(null, 0L, 0L, 0.0F, composer, 0, 15);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else if (uiState instanceof GroupSettingsState.RoomListItem) {
                // RoomListItem branch: layout is handed to showRoomEntry, which receives the
                // padding and a full-size modifier.
                composer.startReplaceableGroup(-1049691948);
                Modifier fillModifier = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0F);
                // Shifting left by 3 moves the padding's change bits from 0xe into 0x70, the slot
                // of showRoomEntry's second argument, and 0x180 adds fixed flags in the third slot
                // for the modifier; an incoming 4 becomes 32 | 0x180 = 416.
                GroupRoomDialogsKt.showRoomEntry((GroupSettingsState.RoomListItem) uiState, contentPadding, fillModifier, composer, changed << 3 & 0x70 | 0x180, 0);
                composer.endReplaceableGroup();
            } else {
                // Any other state still opens and closes an empty group so the group structure
                // stays balanced.
                composer.startReplaceableGroup(-1049691848);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
