package app.core;

/**
 * Singleton with no fields. Rendering is delegated to drawCreateGroupPage, and the recompose hook
 * re-enters render.
 */
public final class StateComposable3 implements StateRenderer3<UiState> {
    public static final StateComposable3 INSTANCE = new StateComposable3();

    @Override
    public final void render(UiState state, androidx.compose.ui.d modifier, Composer composer, int $changed) {
        int $dirty;
        Intrinsics.d(state, "state");
        Intrinsics.d(modifier, "modifier");
        ComposerImpl $composer = composer.p(-484687037);
        // Each parameter owns three bits, starting at bit 1. Unless the caller already fixed the
        // state's bits (mask 14), record 4 if the check reports a change and 2 if not.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.J(state) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.J(modifier) ? 32 : 16;
        }
        // 18 is 2|16, meaning both parameters were reported unchanged. The mask 91 also includes
        // bit 0, so the body is drawn again whenever that bit is set.
        if (($dirty & 91) == 18 && $composer.t()) {
            $composer.w();
        } else {
            GroupSizzleUiKt.drawCreateGroupPage(state, modifier, $composer, $dirty & 112 | $dirty & 14, 0);
        }
        ScopeUpdate scopeUpdate = $composer.Y();
        if (scopeUpdate != null) {
            final class StateComposableLambda extends Lambda implements Function2 {
                public StateComposableLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object object, Object object2) {
                    Composer innerComposer = (Composer) object;
                    ((Number) object2).intValue();
                    // Setting bit 0 on the captured $changed makes the re-run draw instead of
                    // skipping.
                    int flags = StateFlowFactory.updateChangedFlags($changed | 1);
                    UiState uiState = state;
                    androidx.compose.ui.d currentModifier = modifier;
                    StateComposable3.this.render(uiState, currentModifier, innerComposer, flags);
                    return Unit.a;
                }
            }

            scopeUpdate.content = new StateComposableLambda();
        }
    }
}
