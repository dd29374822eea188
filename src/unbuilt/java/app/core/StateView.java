package app.core;

/**
 * Stateless singleton renderer that passes the state and modifier on to MemberSettingsScreen.
 */
public final class StateView implements StateRenderer3<UiState> {
    public static final StateView instance = new StateView();

    @Override
    public final void render(UiState state, androidx.compose.ui.d modifier, Composer composer, int changed) {
        Intrinsics.d(state, "state");
        Intrinsics.d(modifier, "modifier");
        ComposerImpl p = composer.p(1845071508);
        int dirty = changed;
        // Bits 0xe of changed belong to state and bits 0x70 to modifier. When the caller left a
        // group at zero, p.J chooses 4 or 2 (and 32 or 16 for modifier).
        if ((changed & 0xe) == 0) {
            boolean stable = p.J(state);
            dirty |= stable ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            boolean stable2 = p.J(modifier);
            dirty |= stable2 ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && p.t()) {
            p.w();
        } else {
            // Only the state and modifier bit groups are forwarded.
            GroupMemberDialogsKt.MemberSettingsScreen(state, modifier, p, dirty & 0x70 | dirty & 0xe, 0);
        }
        ScopeUpdate updater = p.Y();
        if (updater != null) {
            final class ContentLambda extends LambdaBase implements Function2 {
                public ContentLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object v1, Object v2) {
                    Composer c = (Composer) v1;
                    ((Number) v2).intValue();
                    // On restart the original changed value is passed again, with bit 1 forced on.
                    int flags = StateFlowFactory.updateChangedFlags(changed | 1);
                    UiState state2 = state;
                    androidx.compose.ui.d modifier2 = modifier;
                    StateView.this.render(state2, modifier2, c, flags);
                    return Unit.a;
                }
            }
            updater.content = new ContentLambda();
        }
    }
}
