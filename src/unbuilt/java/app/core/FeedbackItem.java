package app.core;

/**
 * Free-text form field. Its text lives in observable state, and Submit is sent only while the text
 * is valid.
 */
public final class FeedbackItem implements FormItem {

    public final x59 state;
    public final String title;
    public final String description;
    public final FormAction.Submit submitAction;

    @Override
    public final void applyState(FormInput state) {
        String text;
        qi6.d(state, "state");
        text = state.text;
        // Null input becomes "", so the state never holds null.
        if (text == null) {
            text = "";
        }

        this.state.setValue(text);
    }

    @Override
    public final boolean isValid() {
        String text = (String) this.state.getValue();
        boolean valid = false;
        // Valid only when krc.N rejects the text and it is under 130 characters: 129 characters
        // pass, 130 fail.
        if (!krc.N((CharSequence) text)) {
            int length = ((String) this.state.getValue()).length();
            if (length < 130) {
                valid = true;
            }
        }

        return valid;
    }

    @Override
    public final void Content(final j45<? super FormAction, vqd> send, p22 composer, final int changed) {
        qi6.d(send, "send");
        u22 restarted = composer.p(-1521748637);
        int dirty;
        // Two bits per parameter: mask 14 covers send and mask 112 covers this. 4 or 32 means
        // changed, 2 or 16 means unchanged.
        if ((changed & 14) == 0) {
            dirty = (restarted.l(send) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 112) == 0) {
            dirty |= restarted.J(this) ? 32 : 16;
        }

        // 91 masks both parameter fields plus bit 0. 18 (2|16) means neither changed, so the body
        // is skipped if the composer allows it.
        if ((dirty & 91) == 18 && restarted.t()) {
            restarted.w();
        } else {
            String value = (String) this.state.getValue();
            restarted.e(1076836435);
            int sendBits = dirty & 14;
            boolean sendChanged = sendBits == 4;
            Object onValueChange = restarted.g();
            Object empty = p22.a.a;
            // The remembered text callback is rebuilt only when send changed or nothing is cached
            // yet.
            if (sendChanged || onValueChange == empty) {
                onValueChange = new FeedbackItem$SendLambda(send);
                restarted.C(onValueChange);
            }
            j45 onValueChangeFn = (j45) onValueChange;
            restarted.U(false);
            restarted.e(1076836486);
            // The submit callback captures both this and send, so a change to either rebuilds it.
            boolean submitChanged = (dirty & 112) == 32 || sendBits == 4;
            Object onSubmit = restarted.g();
            if (submitChanged || onSubmit == empty) {
                final class SubmitLambda extends LambdaBase implements ResultSupplier {
                    SubmitLambda() {
                        super(0);
                    }

                    @Override
                    public final Object compute() {
                        // Validity is rechecked when submit fires, so invalid text never sends
                        // Submit.
                        if (FeedbackItem.this.isValid()) {
                            send.invoke(FormAction.Submit.INSTANCE);
                        }
                        return vqd.a;
                    }
                }
                onSubmit = new SubmitLambda();
                restarted.C(onSubmit);
            }
            ResultSupplier onSubmitFn = (ResultSupplier) onSubmit;
            restarted.U(false);
            ProfileNameField.ProfileNameField(value, onValueChangeFn, onSubmitFn, restarted, 0);
        }

        // Registers a restart that reruns Content with the same send and the low changed bit set.
        ScopeUpdate scope = restarted.Y();
        if (scope != null) {
            final class RestartLambda extends LambdaBase implements x45 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    p22 nextComposer = (p22) composerArg;
                    int updatedChanged = ComposeUtils.L(changed | 1);
                    FeedbackItem.this.Content(send, nextComposer, updatedChanged);
                    return vqd.a;
                }
            }

            scope.d = new RestartLambda();
        }
    }

    public FeedbackItem(String title, String description) {
        qi6.d(title, "title");
        qi6.d(description, "description");
        super();
        this.title = title;
        this.description = description;
        this.submitAction = FormAction.Submit.INSTANCE;
        // The field starts empty.
        this.state = SharedUtils.o("", xrc.a);
    }

    @Override
    public final FormAction getPendingState() {
        // This field never has a pending state.
        return null;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final FormAction getState() {
        return this.submitAction;
    }
}
