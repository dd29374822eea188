package app.core;

import androidx.compose.foundation.layout.g;
import androidx.compose.foundation.layout.h;
import androidx.compose.ui.node.e$a;

/**
 * Draws a room: the background color and image first, then a viewport with the scene elements on
 * top.
 */
public final class StateScreen implements StateRenderer3<UiState> {
    public final boolean enabled;

    public StateScreen(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override  // app.here.navigation.core.states.StateRenderer
    public final void render(UiState uiState, androidx.compose.ui.d modifier, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.d(uiState, "state");
        Intrinsics.d(modifier, "modifier");
        ComposerImpl composerImpl = composer.p(-1617412873);
        // dirty holds 3 bits per parameter: state in mask 14 (4 or 2), modifier in 0x70 (0x20 or
        // 16), this in 0x380 (0x100 or 0x80).
        if((changed & 14) == 0) {
            dirty = (composerImpl.J(uiState) ? 4 : 2) | changed;
        }
        if((changed & 0x70) == 0) {
            dirty |= (composerImpl.J(modifier) ? 0x20 : 16);
        }
        if((changed & 0x380) == 0) {
            dirty |= (composerImpl.J(this) ? 0x100 : 0x80);
        }
        // 146 is 2|16|0x80, every slot at its second value; the body is then skipped only when
        // composerImpl.t() also holds.
        if((dirty & 0x2DB) == 146 && composerImpl.t()) {
            composerImpl.w();
        }
        else {
            composerImpl.e(1253751520);
            // The callback is created only on the first pass and then kept across recompositions,
            // so elements share one instance.
            Object remembered = composerImpl.g();
            Composer$a$a empty = Composer.a.a;
            if(remembered == empty) {
                remembered = new SimpleStateCallback<>();
                composerImpl.C(remembered);
            }
            SimpleStateCallback callbacks = (SimpleStateCallback) remembered;
            composerImpl.U(false);
            androidx.compose.ui.d boxModifier = h.c(modifier, 1.0f);
            composerImpl.e(733328855);
            pv7 boxPolicy = hr0.c(((wb.a) null).a, false, composerImpl);
            composerImpl.e(-1323940314);
            int keyHash = composerImpl.P;
            m99 localMap = composerImpl.Q();
            n22.j.getClass();
            e$a nodeFactory = n22.a.b_4;
            oy1 boxContent = d27.a(boxModifier);
            if(!(composerImpl.a_4 instanceof c30)) {
                er8.o();
                throw null;
            }
            composerImpl.s();
            if(composerImpl.O) {
                composerImpl.y(nodeFactory);
            }
            else {
                composerImpl.A();
            }
            rr2.e(composerImpl, boxPolicy, n22.a.f);
            rr2.e(composerImpl, localMap, n22.a.e_3);
            n22$a$a setKeyHash = n22.a.g;
            if(composerImpl.O || !Intrinsics.a(composerImpl.g(), keyHash)) {
                mo.c(keyHash, composerImpl, keyHash, setKeyHash);
            }
            no.a(0, boxContent, new p5c<>(composerImpl), composerImpl, 2058660585);
            androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d imageBaseModifier = h.c(modifierCompanion, 1.0f);
            // Background color and image of the room, when the state provides them
            RoomAppearance appearance = uiState.appearance;
            bt1 backgroundColor;
            long color;
            // Without an appearance or a background color, nv1.b is used.
            if(appearance != null && (backgroundColor = appearance.backgroundColor) != null) {
                color = backgroundColor.a;
            }
            else {
                color = nv1.b;
            }
            androidx.compose.ui.d imageModifier = androidx.compose.foundation.c.b(imageBaseModifier, color, k0a.a);
            String imagePath;
            ImageRequestModel.Request imageRequest;
            // A missing image path gives a null request, so only the background color shows.
            if(appearance != null && (imagePath = appearance.imagePath) != null) {
                imageRequest = UriFactory.create(imagePath, ImageRequestModel.ImageSourceKind.RoomAsset);
            }
            else {
                imageRequest = null;
            }
            ModelImageKt.ModelImage(imageRequest, null, imageModifier, null, null, null, null, null, null, null, qb2.a.a, null, composerImpl, 48, 6, 3064);
            androidx.compose.ui.d viewportModifier = h.c(modifierCompanion, 1.0f);
            ViewportTransform viewport = uiState.viewport;
            l19 padding = g.a(0.0f, 0.0f, 3);
            composerImpl.e(-1068053461);
            // The viewport content is rebuilt when the state or this slot reads 4 or 0x100, or on
            // the first pass; otherwise the stored builder is reused.
            boolean inputsChanged = ((dirty & 0x380) == 0x100) | ((dirty & 14) == 4);
            Object content = composerImpl.g();
            if(inputsChanged || content == empty) {
                content = new ViewportBuilder(callbacks, uiState, this);
                composerImpl.C(content);
            }
            Function1 viewportContent = (Function1) content;
            composerImpl.U(false);
            RoomViewportKt.RoomViewport(viewport, padding, viewportModifier, null, viewportContent, composerImpl, 432, 8);
            oo.a(composerImpl, false, true, false, false);
        }
        pz9 scope = composerImpl.Y();
        if(scope != null) {
            class ContentLambda extends Lambda implements Function2 {
                public ContentLambda() {
                    super(2);
                }

                @Override  // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number)changedArg).intValue();
                    // The restart lambda calls render again with the same arguments and changed
                    // with bit 0 set.
                    int updatedChanged = qkf.L(changed | 1);
                    StateScreen.this.render(uiState, modifier, innerComposer, updatedChanged);
                    return Unit.a;
                }
            }

            // A restart is registered only when the scope is non-null.
            scope.d = new ContentLambda();
        }
    }
}
