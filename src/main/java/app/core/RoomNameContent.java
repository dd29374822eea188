/*
 * Builds the room-name editor for one ChatRoomState as Compose content that receives content
 * padding from its caller. An outer column holds a rounded, coloured box, then a 32dp spacer and a
 * text field for the room name. The box shows the room's background image when one is set, with a
 * clear button at its top end. Each layout is emitted the same way: open groups, create or reuse a
 * node, then push its measure policy, locals and key hash before its children. The clear and
 * text-change callbacks are built around the same state object and remembered against it.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument lambda taking padding, composer and change flags, hence super(3); the state is
 * fixed at construction and read on every composition.
 */
public final class RoomNameContent extends Lambda<Unit> implements ComposableTriple<PaddingValues, Composer, Integer, Unit> {
    public final ChatRoomState state;

    public RoomNameContent(ChatRoomState state) {
        super(3);
        this.state = state;
    }

    @Override
    public final Unit apply(PaddingValues contentPadding, Composer composer, Integer a3) {
        int flags = a3;

        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        int length = flags;
        // Bits under mask 14 carry what the caller knows about contentPadding; when they are all
        // zero the composer is asked, adding 4 for changed or 2 for unchanged.
        if ((flags & 14) == 0) {
            length = flags | (composer.changed(contentPadding) ? 4 : 2);
        }

        // Skipping needs the masked value to be exactly 18, which is 2 plus 16, and 16 can only
        // come from the incoming flags; with flags 0 and unchanged padding the value is 2, so the
        // body is still emitted. When skipped, none of the layout below runs.
        if ((length & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;

            // Content padding and insets, then 24dp padding
            Modifier modifier = androidx.compose.foundation.layout.g.f(SystemInsets.padding(androidx.compose.foundation.layout.g.e(companion, contentPadding), SystemInsets.current(composer)), 24);

            // Column children line up along the start edge.
            final Alignment.Horizontal start = AlignmentValues.Companion.columnAlignment;

            // Group keys must stay the same between compositions; changing one makes the runtime
            // treat the content as new and drop its remembered values.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy box = ColumnLayouts.rememberMeasurePolicy(Arrangements.top, start, composer);

            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = UiNode.Companion.constructor;
            Function3 modifierNode = Layouts.materializerOf(modifier);

            // A composer whose applier is not an Applier cannot hold UI nodes; the throw null
            // after the error call raises a NullPointerException if that call returns, so this
            // branch never falls through.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            } else {
                composer.startNode();
                // On first composition a node is created from the shared constructor; on
                // recomposition the existing node is reused and only updated.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(composer, box, UiNode.Companion.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, UiNode.Companion.setCompositionLocalMap);

                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash;
                // The key hash is written only when inserting or when it differs from the
                // remembered value, so unchanged recompositions skip that node update.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    CompositeKeys.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }

                StringFormat2.invoke(0, modifierNode, new p5c<>(composer), composer, 2058660585);

                // Weighted, width-limited box with a rounded background
                Modifier outerBox = androidx.compose.foundation.layout.b.a(
                        androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.h.s(companion, 0.0F, 480, 1), 1.0F),
                        1.0F,
                        false
                );

                final ChatRoomState activeState = state;
                long bgColor = activeState.roomBackgroundColor;

                float radius = 40;
                Modifier backgroundBox = androidx.compose.foundation.c.b(
                        outerBox,
                        bgColor,
                        PaddingFactory.roundedCorners(radius)
                );
                // Clipping with the same 40dp shape as the background keeps the image composed
                // later inside the rounded corners; the background alone would not stop its square
                // corners from showing.
                Modifier contentBox = ComposeHelpers.clip(backgroundBox, PaddingFactory.roundedCorners(radius));

                composer.startReplaceableGroup(733328855);
                // Box children stack from the top-start corner unless they set their own
                // alignment, as the clear button does.
                MeasurePolicy centerBox = BoxLayouts.rememberMeasurePolicy(AlignmentValues.Companion.TopStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int innerHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Function3 contentNode = Layouts.materializerOf(contentBox);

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

                    NodeUpdater.set(composer, centerBox, UiNode.Companion.setMeasurePolicy);
                    NodeUpdater.set(composer, innerLocalMap, UiNode.Companion.setCompositionLocalMap);

                    Function2<ComposeUiNode, Integer, Unit> setInnerKey = UiNode.Companion.setCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                        CompositeKeys.update(innerHash, composer, innerHash, setInnerKey);
                    }

                    StringFormat2.invoke(0, contentNode, new p5c<>(composer), composer, 2058660585);

                    // The box scope lets children match the parent's size or align themselves,
                    // used by the image and the button below.
                    BoxScope columnScope = BoxScopeInstance.INSTANCE;

                    // If room has a background image, show it
                    composer.startReplaceableGroup(685073481);
                    // The image is composed only when a background is set; the group around it
                    // opens and closes on both paths, so the group structure stays the same either
                    // way.
                    if (activeState.roomBackground != null) {
                        Modifier imageModifier = columnScope.matchParentSize(companion);
                        // Crop scaling fills the parent-sized area and cuts off whatever overflows
                        // in one direction.
                        ImageKt.Image(activeState.roomBackground, null, imageModifier, null, null, null, null, null, null, null, ContentScale.Companion.getCrop(), null, composer, 48, 6, 3064);
                    }
                    composer.endReplaceableGroup();

                    // Clear button
                    Modifier clearClickableModifier = androidx.compose.foundation.layout.g.f(columnScope.align(companion, AlignmentValues.Companion.TopEnd), 16);

                    composer.startReplaceableGroup(685073899);
                    // The callback is rebuilt only when the state object differs from the last
                    // composition or nothing is stored yet (the empty marker); otherwise the same
                    // ClearCallback is reused.
                    boolean changedState = composer.changed(activeState);
                    Object cb = composer.rememberedValue();

                    Object empty = Composer.Companion.getEmpty();
                    if (changedState || cb == empty) {
                        cb = new ClearCallback(activeState);
                        composer.updateRememberedValue(cb);
                    }
                    Function0 onClear = (Function0) cb;
                    composer.endReplaceableGroup();
                    ClearButtonKt.clearButton(0, 4, composer, clearClickableModifier, onClear, false);
                    // Pairs with the box's start calls above, so the spacer and text field that
                    // follow sit in the column.
                    ComposerUtil.endLayout(composer);

                    // Spacer
                    Spacers.spacer(androidx.compose.foundation.layout.h.n(companion, 32), composer);

                    // Text field for room name
                    Modifier columnFillSquare = androidx.compose.foundation.layout.h.d(companion, 1.0F);
                    final TextFieldValue nameValue = activeState.roomName;
                    // The field is disabled while isSaving is true, so the name cannot change
                    // during a save.
                    boolean enabled = !activeState.isSaving;

                    composer.startReplaceableGroup(624169660);
                    // Same remember pattern as the clear callback: one EventForwarder2 is reused
                    // until the state object changes.
                    boolean changedState2 = composer.changed(activeState);
                    Object onChange = composer.rememberedValue();
                    if (changedState2 || onChange == empty) {
                        onChange = new EventForwarder2(activeState);
                        composer.updateRememberedValue(onChange);
                    }
                    final Function1 onChange1 = (Function1) onChange;
                    composer.endReplaceableGroup();

                    Composer innerComposer = composer;
                    TextFieldKt.coreTextField(nameValue, onChange1, columnFillSquare, enabled, false, null, "Room Name", null, null, null, null, null, null, null, 0, 0, null, null, 0, innerComposer, 1573248, 0, 524208);

                    // Pairs with the column's start calls at the top, ending the outer layout.
                    ComposerUtil.endLayout(innerComposer);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
