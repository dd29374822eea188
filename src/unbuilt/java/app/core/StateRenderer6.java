package app.core;

public final class StateRenderer6 implements StateRenderer3<AudioSettingsState> {
    public static final StateRenderer6 INSTANCE = new StateRenderer6();

    @Override
    public final void render(AudioSettingsState state, androidx.compose.ui.d modifier, Composer composer, int changed) {
        int i;
        Intrinsics.d(state, "state");
        Intrinsics.d(modifier, "modifier");
        ComposerImpl restartComposer = composer.p(1318366483);
        // Bits 14 hold the state argument's change flag. When the caller left it unset, the
        // composer is asked: 4 means changed, 2 means unchanged. Bits 112 do the same for modifier
        // with 32 and 16.
        if ((changed & 14) == 0) {
            i = (restartComposer.J(state) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= restartComposer.J(modifier) ? 32 : 16;
        }
        // Rendering is skipped only when both arguments are flagged unchanged and t() returns
        // true.
        if ((i & 91) != 18 || !restartComposer.t()) {
            RoomAudioSettingsKt.AudioSettingsSection(state, modifier, restartComposer, (i & 112) | (i & 14), 0);
        } else {
            restartComposer.w();
        }
        RestartScope scope = restartComposer.Y();
        if (scope != null) {
            // Re-runs this render when the scope is restarted.
            final class ContentBlock extends LambdaBase implements Function2 {
                public ContentBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The restarted call reuses the original changed flags with bit 1 set.
                    int updatedFlags = ComposeUtils.updateFlags(changed | 1);
                    StateRenderer6.this.render(state, modifier, innerComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }

            scope.content = new ContentBlock();
        }
    }
}
