/*
 * Renders a ContentState and modifier through ComposeSectionHelpers.contentSection, skipping when
 * both are unchanged. It then gives the restart scope a Renderer that calls render again with the
 * same arguments.
 */
package app.core;

public final class StateRenderer4 implements StateRenderer3<ContentState> {
    public static final StateRenderer4 INSTANCE = new StateRenderer4();

    @Override
    public final void render(final ContentState state, final androidx.compose.ui.d modifier, p22 composer, final int changed) {
        qi6.d(state, "state");
        qi6.d(modifier, "modifier");
        u22 impl = composer.p(1623796290);
        int dirty;
        // If the caller left the state bits (mask 14) unset, impl.J sets 4 for a change or 2 for
        // none; the modifier bits (mask 112) get 32 or 16 the same way.
        if ((changed & 14) == 0) {
            dirty = (impl.J(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= impl.J(modifier) ? 32 : 16;
        }
        // For example, changed 0 with both inputs unchanged gives dirty 2 | 16 = 18, and 18 & 91 =
        // 18 allows skipping; a changed state gives 4 | 16 = 20, and 20 & 91 = 16 forces
        // rendering.
        if ((dirty & 91) == 18 && impl.t()) {
            impl.w();
        } else {
            ComposeSectionHelpers.contentSection(state, modifier, impl, (dirty & 112) | (dirty & 14), 0);
        }
        pz9 scope = impl.Y();
        if (scope != null) {
            final class Renderer extends g17 implements x45 {
                final androidx.compose.ui.d $modifier;
                final int $$changed;
                final ContentState $state;

                Renderer() {
                    super(2);
                    this.$state = state;
                    this.$modifier = modifier;
                    this.$$changed = changed;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    p22 composer = (p22) obj;
                    ((Number) obj2).intValue();
                    // Bit 1 is ORed into the captured flags before qkf.L processes them for the
                    // repeat call.
                    int flags = qkf.L(this.$$changed | 1);
                    ContentState contentState = this.$state;
                    androidx.compose.ui.d itemModifier = this.$modifier;
                    StateRenderer4.this.render(contentState, itemModifier, composer, flags);
                    return vqd.a;
                }
            }
            scope.d = new Renderer();
        }
    }
}
