/*
 * Renders a room screen with Jetpack Compose: a full-size box holding a background image tinted by
 * the room color and, above it, a room viewport whose items come from the state's elements. render
 * follows Compose's restartable-function protocol: it compares its inputs against the last
 * composition through the changed bitmask, skips the body when nothing changed, and registers a
 * lambda so Compose can rerun it with the same state and modifier. A remembered
 * SimpleStateCallback survives recompositions and is handed, with the state and this renderer, to
 * a ViewportBuilder that is rebuilt only when the state or renderer changes.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.g;
import androidx.compose.foundation.layout.h;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateScreen implements StateRenderer3<RoomState> {
    public final boolean enabled;

    public StateScreen(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override  // app.here.navigation.core.states.StateRenderer
    public final void render(RoomState uiState, Modifier modifier, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiState, "state");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composerImpl = composer.startRestartGroup(-1617412873);
        // Each input owns a 3-bit slot in changed: mask 14 for uiState, 0x70 for modifier, 0x380
        // for this. A zero slot means the caller did not know, so the composer is asked; 4, 0x20
        // or 0x100 mark a change and 2, 0x10 or 0x80 mark no change.
        if((changed & 14) == 0) {
            dirty = (composerImpl.changed(uiState) ? 4 : 2) | changed;
        }
        if((changed & 0x70) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 0x20 : 16);
        }
        if((changed & 0x380) == 0) {
            dirty |= (composerImpl.changed(this) ? 0x100 : 0x80);
        }
        // 146 equals 2 | 0x10 | 0x80, the no-change code in all three slots with bit 0 clear, so
        // the body is skipped only when every input is unchanged and the composer also allows
        // skipping.
        if((dirty & 0x2DB) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            composerImpl.startReplaceableGroup(1253751520);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback object is created on first composition only; later passes get the same
            // instance back from the remembered slot.
            if(remembered == empty) {
                remembered = new SimpleStateCallback();
                composerImpl.updateRememberedValue(remembered);
            }
            SimpleStateCallback callbacks = (SimpleStateCallback) remembered;
            composerImpl.endReplaceableGroup();
            Modifier boxModifier = h.c(modifier, 1.0f);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = hr0.c(Alignment.Companion.getTopStart(), false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function3 boxContent = Layouts.materializerOf(boxModifier);
            if(!(composerImpl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only its measure policy, locals and key hash are updated.
            if(composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids a redundant node update.
            if(composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.update(keyHash, composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            Materializers.invokeContent(0, boxContent, new p5c<>(composerImpl), composerImpl, 2058660585);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier imageBaseModifier = h.c(modifierCompanion, 1.0f);
            // Background color and image of the room, when the state provides them
            RoomInfo appearance = uiState.room;
            Integer backgroundColor;
            long color;
            // The room's own color is used only when both the room and its color exist; otherwise
            // the background is opaque black.
            if(appearance != null && (backgroundColor = appearance.color) != null) {
                color = ColorKt.Color(backgroundColor);
            }
            else {
                color = ColorKt.Color(0xFF000000);
            }
            Modifier imageModifier = androidx.compose.foundation.c.b(imageBaseModifier, color, RectangleShapeKt.getRectangleShape());
            String imagePath;
            ImageRequestModel imageRequest;
            // A missing room or image URL leaves the request null, while the background color from
            // above still reaches Image through imageModifier.
            if(appearance != null && (imagePath = appearance.imageUrl) != null) {
                imageRequest = UriFactory.fromString(imagePath, ImageRequestModel.ImageSourceKind.RoomAsset);
            }
            else {
                imageRequest = null;
            }
            ImageKt.Image(imageRequest, null, imageModifier, null, null, null, null, null, null, null, ContentScale.Companion.getCrop(), null, composerImpl, 48, 6, 3064);
            Modifier viewportModifier = h.c(modifierCompanion, 1.0f);
            ViewportTransform viewport = uiState.viewport;
            PaddingValues padding = g.a(0.0f, 0.0f, 3);
            composerImpl.startReplaceableGroup(-1068053461);
            // The builder captures the callbacks, uiState and this, so it is rebuilt when the
            // uiState slot reads 4 or the renderer slot reads 0x100; the remembered callbacks
            // never change, and the modifier is not captured, so neither needs a check.
            boolean inputsChanged = ((dirty & 0x380) == 0x100) | ((dirty & 14) == 4);
            Object content = composerImpl.rememberedValue();
            if(inputsChanged || content == empty) {
                content = new ViewportBuilder(callbacks, uiState, this);
                composerImpl.updateRememberedValue(content);
            }
            Function1 viewportContent = (Function1) content;
            composerImpl.endReplaceableGroup();
            RoomViewportKt.RoomViewport(viewport, padding, viewportModifier, null, viewportContent, composerImpl, 432, 8);
            oo.a(composerImpl, false, true, false, false);
        }
        // When Compose returns a scope, the lambda set on it lets Compose rerun render on its own
        // with the same state and modifier.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            class ContentLambda extends Lambda implements Function2 {
                public ContentLambda() {
                    super(2);
                }

                @Override  // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number)changedArg).intValue();
                    // The restart uses the original changed value from the first call, not the
                    // dirty value computed later, with bit 0 set.
                    int updatedChanged = qkf.L(changed | 1);
                    StateScreen.this.render(uiState, modifier, innerComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new ContentLambda());
        }
    }
}
