package app.core;

import androidx.compose.ui.d;
import androidx.compose.ui.node.e$a;

/**
 * Composable body taking (contentPadding, composer, changed flags). It emits a column holding a
 * rounded, clipped box with the optional background image and a clear button, then a spacer and
 * the room-name text field.
 */
public final class RoomNameContent extends Lambda implements ComposableTriple {
    public final ChatRoomState state;

    public RoomNameContent(ChatRoomState state) {
        super(3);
        this.state = state;
    }

    @Override
    public final Object apply(Object a1, Object a2, Object a3) {
        PaddingValues contentPadding = (PaddingValues) a1;
        Composer composer = (Composer) a2;
        int flags = ((Number) a3).intValue();

        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        int length = flags;
        // When the caller left the contentPadding bits unset, they are derived here: 4 means
        // changed and 2 means unchanged, so the skip test below can rely on them.
        if ((flags & 14) == 0) {
            length = flags | (composer.changed(contentPadding) ? 4 : 2);
        }

        // Skips only when contentPadding is known unchanged (masked flags equal 18) and the
        // composer allows skipping. Otherwise the whole tree is emitted again.
        if ((length & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            d.a companion = d.a.b;

            // Content padding and insets, then 24dp padding
            d modifier = androidx.compose.foundation.layout.g.f(InsetsKt.plus(androidx.compose.foundation.layout.g.e(companion, contentPadding), InsetsKt.current(composer)), 24);

            AlignmentValues.Companion alignments = null;
            final LayoutAlignment.Horizontal start = alignments.start;

            // Every start call must pair with its end call in the same order, or the slot layout
            // breaks on recomposition.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy box = ColumnLayouts.rememberMeasurePolicy(Arrangements.top, start, composer);

            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeNode.Companion.getClass();
            e$a constructor = ComposeNode.Companion.constructor;
            ComposableLambda2 modifierNode = LayoutModifiers.materializerOf(modifier);

            // Emitting a layout node requires the expected applier; any other applier is a hard
            // error.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            } else {
                composer.startNode();
                // A node is created only while inserting. Later passes reuse the existing node and
                // only update its properties.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(composer, box, ComposeNode.Companion.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, ComposeNode.Companion.setCompositionLocalMap);

                SetCompositeKeyHash setCompositeKeyHash = ComposeNode.Companion.setCompositeKeyHash;
                // The key hash is written only on insert or when it differs from the remembered
                // value, which avoids redundant node updates.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    ReconcileHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }

                StringFormat2.invoke(0, modifierNode, new ComposeNodeSetup<>(composer), composer, 2058660585);

                // Weighted, width-limited box with a rounded background
                d outerBox = androidx.compose.foundation.layout.b.a(
                        androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.h.s(companion, 0.0F, 480, 1), 1.0F),
                        1.0F,
                        false
                );

                final ChatRoomState activeState = state;
                long bgColor = activeState.roomBackgroundColor;

                // The same 40dp shape is used for both background and clip, so the image inside is
                // cut to the painted corners.
                float radius = 40;
                d backgroundBox = androidx.compose.foundation.c.b(
                        outerBox,
                        bgColor,
                        PaddingFactory.roundedCorners(radius)
                );
                d contentBox = Helpers.clip(backgroundBox, PaddingFactory.roundedCorners(radius));

                composer.startReplaceableGroup(733328855);
                MeasurePolicy centerBox = BoxLayouts.rememberMeasurePolicy(alignments.topStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int innerHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                ComposableLambda2 contentNode = LayoutModifiers.materializerOf(contentBox);

                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                } else {
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, centerBox, ComposeNode.Companion.setMeasurePolicy);
                    NodeUpdater.set(composer, innerLocalMap, ComposeNode.Companion.setCompositionLocalMap);

                    SetCompositeKeyHash setInnerKey = ComposeNode.Companion.setCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                        ReconcileHelper.updateCompositeKeyHash(innerHash, composer, innerHash, setInnerKey);
                    }

                    StringFormat2.invoke(0, contentNode, new ComposeNodeSetup<>(composer), composer, 2058660585);

                    androidx.compose.foundation.layout.c columnScope = androidx.compose.foundation.layout.c.a_4;

                    // If room has a background image, show it
                    composer.startReplaceableGroup(685073481);
                    // The surrounding group keeps slot positions stable whether or not a
                    // background image is present.
                    if (activeState.roomBackground != null) {
                        d imageModifier = columnScope.a(companion);
                        MediaKt.remoteImage(activeState.roomBackground, null, imageModifier, null, null, null, null, null, null, null, ContentScaling.Companion.crop, null, composer, 48, 6, 3064);
                    }
                    composer.endReplaceableGroup();

                    // Clear button
                    d clearClickableModifier = androidx.compose.foundation.layout.g.f(columnScope.d(companion, alignments.topEnd), 16);

                    composer.startReplaceableGroup(685073899);
                    // The callback is rebuilt only when the state object changes. Otherwise the
                    // remembered instance is reused, so the button sees a stable parameter.
                    boolean changedState = composer.changed(activeState);
                    Object cb = composer.rememberedValue();

                    Object empty = Composer.Companion.Empty;
                    if (changedState || cb == empty) {
                        cb = new ClearCallback(activeState);
                        composer.updateRememberedValue(cb);
                    }
                    Function0 onClear = (Function0) cb;
                    composer.endReplaceableGroup();
                    ClearButtonKt.clearButton(0, 4, composer, clearClickableModifier, onClear, false);
                    // Closes the inner box; must match the start calls made for it above.
                    ComposerUtil.endLayout(composer);

                    // Spacer
                    Spacers.spacer(androidx.compose.foundation.layout.h.n(companion, 32), composer);

                    // Text field for room name
                    d columnFillSquare = androidx.compose.foundation.layout.h.d(companion, 1.0F);
                    final TextInputState nameValue = activeState.roomName;
                    // The field is disabled while a save is in progress.
                    boolean enabled = !activeState.isSaving;

                    composer.startReplaceableGroup(624169660);
                    boolean changedState2 = composer.changed(activeState);
                    Object onChange = composer.rememberedValue();
                    if (changedState2 || onChange == empty) {
                        onChange = new NameChangeCallback(activeState);
                        composer.updateRememberedValue(onChange);
                    }
                    final Function1 onChange1 = (Function1) onChange;
                    composer.endReplaceableGroup();

                    Composer innerComposer = composer;
                    TextInputs.textInput(nameValue, onChange1, columnFillSquare, enabled, false, null, "Room Name", null, null, null, null, null, null, null, 0, 0, null, null, 0, innerComposer, 1573248, 0, 524208);

                    // Closes the outer column opened at the top.
                    ComposerUtil.endLayout(innerComposer);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
