package app.core;

/**
 * Draws an invite state by delegating to InviteStateView, then re-registers itself so it can be
 * redrawn.
 */
public final class RoomStateContent implements StateRenderer3<InviteState2> {
    public static final RoomStateContent instance = new RoomStateContent();

    @Override
    public final void render(InviteState2 inviteState2, androidx.compose.ui.d dVar, p22 composer, final int i) {
        androidx.compose.ui.d dVar2;
        qi6.d(inviteState2, "state");
        qi6.d(dVar, "modifier");
        u22 composerImpl = composer.p(117243954);
        // Marks each argument as changed or unchanged unless the caller already did.
        int i2;
        // Bits in i & 14 carry the state argument's flags and bits in i & 112 the modifier's. Each
        // is filled in here only when the caller left it empty.
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.J(inviteState2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            if (composerImpl.J(dVar)) {
                dVar2 = dVar;
                i2 |= 32;
            } else {
                dVar2 = dVar;
                i2 |= 16;
            }
        } else {
            dVar2 = dVar;
        }
        // Skips drawing when nothing changed and skipping is allowed.
        if (((i2 & 91) != 18) || !composerImpl.t()) {
            androidx.compose.ui.d dVar3 = dVar2;

            // Only the state and modifier flag bits are forwarded.
            InviteStateView.render(inviteState2, dVar3, composerImpl, i2 & 112 | (i2 & 14), 0);
        } else {

            composerImpl.w();
        }
        ScopeUpdate scopeUpdateY = composerImpl.Y();
        if (scopeUpdateY != null) {

            final class RenderBlock extends LambdaBase implements x45 {
                RenderBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object obj2) {
                    ((Number) obj2).intValue();
                    // A redraw reuses the same state and modifier, with the lowest bit set on the
                    // caller's flags.
                    int i3 = i | 1;
                    InviteState2 inviteState2RT7NFXY = inviteState2;
                    androidx.compose.ui.d dVar1 = dVar;
                    RoomStateContent.this.render(inviteState2RT7NFXY, dVar1, (p22) composer, StateFlowFactory.updateChangedFlags(i3));
                    return vqd.a;
                }
            }
            scopeUpdateY.content = new RenderBlock();
        }
    }
}
