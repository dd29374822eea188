package app.core;

public final class StateModifierRenderer implements StateRenderer3<ActionHost> {
    public static final StateModifierRenderer INSTANCE = new StateModifierRenderer();

    @Override
    public final void render(final ActionHost state, final androidx.compose.ui.d modifier, p22 $composer, final int $changed) {
        qi6.d(state, "state");
        qi6.d(modifier, "modifier");
        u22 $composer2 = $composer.p(1710115561);
        int $dirty;
        // If the caller left these bits unset, ask the composer: 4 means state changed, 2 means
        // unchanged.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.J(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.J(modifier) ? 32 : 16;
        }
        // The body is skipped only when both arguments are known unchanged and the composer allows
        // skipping.
        if (($dirty & 91) == 18 && $composer2.t()) {
            $composer2.w();
        } else {
            EmojiPickerKt.EmojiSearchResults(state, modifier, $composer2, ($dirty & 112) | ($dirty & 14), 0);
        }
        pz9 scopeUpdateY = $composer2.Y();
        if (scopeUpdateY != null) {
            // Restarts this renderer when the scope is recomposed
            final class UpdateBlock extends g17 implements x45 {
                public UpdateBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    p22 $composer3 = (p22) obj;
                    ((Number) obj2).intValue();
                    // The restart re-renders with the same state and modifier; $changed | 1 goes
                    // through qkf.L first.
                    int updatedChanged = qkf.L($changed | 1);
                    StateModifierRenderer.this.render(state, modifier, $composer3, updatedChanged);
                    return vqd.a;
                }
            }
            scopeUpdateY.d = new UpdateBlock();
        }
    }
}
