package app.core;

/**
 * Single text-field step whose primary action is always Submit; it can be submitted only while the
 * input state reports complete.
 */
public final class InputWidget implements StepWidget {

    public final String title;
    public final String description;
    public final WidgetAction.Submit initialState;
    public final x59 stateHolder;

    public InputWidget(String title, String description) {
        qi6.d(title, "title");
        qi6.d(description, "description");
        this.title = title;
        this.description = description;
        this.initialState = WidgetAction.Submit.INSTANCE;
        // Starts from an empty Text input; later values arrive only through update.
        this.stateHolder = wf9.o(new InputState.Text(""), xrc.a);
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final boolean canSubmit() {
        return ((InputState) stateHolder.getValue()).isComplete();
    }

    @Override
    public final WidgetAction getSecondaryAction() {
        return null;
    }

    @Override
    public final WidgetAction getPrimaryAction() {
        return initialState;
    }

    @Override
    public final void update(WidgetState state) {
        qi6.d(state, "state");
        this.stateHolder.setValue(state.input);
    }

    @Override
    public final void Content(j45<? super WidgetAction, vqd> send, p22 composer, int changed) {
        qi6.d(send, "send");
        u22 composer2 = composer.p(-294700807);
        int dirty;
        // Bits 0xe describe send: when the caller left them 0, ask the composer and mark 4 for
        // changed or 2 for unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.l(send) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x70 do the same for this widget: 32 for changed, 16 for unchanged.
        if ((changed & 0x70) == 0) {
            dirty |= composer2.J(this) ? 32 : 16;
        }
        // 0x5b masks both parameter fields and the lowest bit; 18 is 2|16, both unchanged with
        // that bit clear, so the body is skipped only then and only if the composer allows it.
        if ((dirty & 0x5b) != 18 || !composer2.t()) {
            InputState inputState = (InputState) this.stateHolder.getValue();
            composer2.e(1594746208);
            Object g = composer2.g();
            p22$a$a a = p22.a.a;
            // Reuses the cached listener unless send changed or nothing is cached yet.
            if ((dirty & 0xe) == 4 || g == a) {
                g = new InputSubmitListener(send);
                composer2.C(g);
            }
            j45<? super WidgetAction, vqd> onSend = (j45<? super WidgetAction, vqd>) g;
            composer2.U(false);
            composer2.e(1594746256);
            boolean callbackChanged;
            // The validity callback captures both this widget and send, so a change in either
            // rebuilds it.
            if ((dirty & 0x70) == 32 || ((dirty & 0xe) == 4)) {
                callbackChanged = true;
            } else {
                callbackChanged = false;
            }
            Object callbackValue = composer2.g();
            if (callbackChanged || callbackValue == a) {
                // Sends the submit action only while the input is complete.
                final class OnValidSend extends g17 implements h45 {
                    OnValidSend() {
                        super(0);
                    }

                    @Override
                    public final Object d() {
                        if (InputWidget.this.canSubmit()) {
                            send.invoke(WidgetAction.Submit.INSTANCE);
                        }
                        return vqd.a;
                    }
                }

                callbackValue = new OnValidSend();
                composer2.C(callbackValue);
            }
            h45 onValid = (h45) callbackValue;
            composer2.U(false);
            InputFieldView.render(inputState, onSend, onValid, composer2, 0);
        } else {
            composer2.w();
        }

        // Registers a restart lambda so the group can rerun Content with the same send and flags.
        ComposeNode endRestartGroup = composer2.Y();
        if (endRestartGroup != null) {
            final class RecomposeOnChange extends g17 implements x45 {
                RecomposeOnChange() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    p22 composer3 = (p22) composerArg;
                    ((Number) forceArg).intValue();
                    // changed | 1 sets the lowest flag bit before rerunning.
                    int updatedChanged = qkf.L(changed | 1);
                    InputWidget.this.Content(send, composer3, updatedChanged);
                    return vqd.a;
                }
            }

            RecomposeOnChange recomposeOnChange = new RecomposeOnChange();
            endRestartGroup.content = recomposeOnChange;
        }
    }
}
