/*
 * Renderer for ChatElementState that hands drawing to ChatElementContent.render. When the composer
 * offers a scope through p.Y(), the renderer leaves a lambda there that reruns render with the
 * same state and modifier.
 */
package app.core;

public final class StateComposable4 implements StateRenderer3<ChatElementState> {
    public static final StateComposable4 INSTANCE = new StateComposable4();

    public StateComposable4() {
    }

    @Override
    public final void render(final ChatElementState state, final androidx.compose.ui.d d, p22 composer, final int i) {
        qi6.d(state, "state");
        qi6.d(d, "modifier");
        u22 p = composer.p(-863157490);
        int changed;
        // Each argument is checked with p.J only when its bits in i are 0. State adds 4 or 2
        // within mask 14, and the modifier adds 32 or 16 within mask 112. For example, i = 0 with
        // both arguments changed gives changed = 36.
        if ((i & 14) == 0) {
            changed = (p.J(state) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 112) == 0) {
            changed |= p.J(d) ? 32 : 16;
        }
        // Mask 91 equals 18 only when the state bits are 2 and the modifier bits are 16 with bit
        // 64 clear. In that case changed = 18 can skip through p.w() if p.t() holds, while 36 & 91
        // = 0, so changed = 36 always renders.
        if ((changed & 91) == 18 && p.t()) {
            p.w();
        } else {
            // Passes on only the two argument slots, masks 14 and 112, and drops every other bit
            // of changed.
            ChatElementContent.render(state, d, p, (changed & 112) | (changed & 14), 0);
        }
        // Recomposes this renderer with the same arguments
        final class ContentLambda extends g17 implements x45 {
            ContentLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                p22 composer2 = (p22) o;
                ((Number) o1).intValue();
                // Built from the caller's original i, not from the computed changed value.
                int updatedChanged = qkf.L(i | 1);
                StateComposable4.this.render(state, d, composer2, updatedChanged);
                return vqd.a;
            }
        }
        pz9 scope = p.Y();
        // When p.Y() returns null, no rerun lambda is installed.
        if (scope != null) {
            scope.d = new ContentLambda();
        }
    }
}
