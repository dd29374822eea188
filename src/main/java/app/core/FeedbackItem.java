/*
 * Onboarding form entry backed by one Compose text state: applyState copies OnboardingState.text
 * into it, Content shows it in ProfileNameField, and isValid checks it. Edits reach the caller's
 * send function as QueryChanged events through FeedbackItem$SendLambda. The submit callback sends
 * QuerySubmitted only when isValid passes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class FeedbackItem implements FormItem {

    /**
     * Starts as an empty string; it is read while composing and is overwritten by applyState.
     */
    public final MutableState state;
    public final String title;
    public final String description;
    public final OnboardingEvent submitAction;

    @Override
    public final void applyState(OnboardingState state) {
        String text;
        Intrinsics.checkNotNullParameter(state, "state");
        text = state.text;
        // A missing text clears the field to an empty string instead of keeping the previous
        // value.
        if (text == null) {
            text = "";
        }

        this.state.setValue(text);
    }

    @Override
    public final boolean isValid() {
        String text = (String) this.state.getValue();
        boolean valid = false;
        // Valid means not blank and shorter than 130 characters: "hi" passes, while "   " and any
        // 130-character string fail.
        if (!StringsKt.isBlank((CharSequence) text)) {
            int length = ((String) this.state.getValue()).length();
            if (length < 130) {
                valid = true;
            }
        }

        return valid;
    }

    @Override
    public final void Content(final Function1<? super OnboardingEvent, Unit> send, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(send, "send");
        Composer restarted = composer.startRestartGroup(-1521748637);
        int dirty;
        // Bits within 14 track send and bits within 112 track this; when the caller leaves them
        // unsettled, the composer decides: 4 or 32 mean changed, 2 or 16 mean unchanged.
        if ((changed & 14) == 0) {
            dirty = (restarted.changedInstance(send) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 112) == 0) {
            dirty |= restarted.changed(this) ? 32 : 16;
        }

        // Skipping needs both parameters unchanged (2 | 16 = 18). Because 91 also covers the low
        // bit, a replay carrying changed | 1 can never equal 18 and always recomposes.
        if ((dirty & 91) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            String value = (String) this.state.getValue();
            restarted.startReplaceableGroup(1076836435);
            int sendBits = dirty & 14;
            boolean sendChanged = sendBits == 4;
            Object onValueChange = restarted.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only when send changed or nothing is stored yet, so the text field keeps one
            // stable lambda across recompositions.
            if (sendChanged || onValueChange == empty) {
                onValueChange = new FeedbackItem$SendLambda(send);
                restarted.updateRememberedValue(onValueChange);
            }
            Function1 onValueChangeFn = (Function1) onValueChange;
            restarted.endReplaceableGroup();
            restarted.startReplaceableGroup(1076836486);
            // The submit callback captures both this and send, so a change in either one forces a
            // new callback.
            boolean submitChanged = (dirty & 112) == 32 || sendBits == 4;
            Object onSubmit = restarted.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                final class SubmitLambda extends LambdaBase implements ResultSupplier {
                    SubmitLambda() {
                        super(0);
                    }

                    @Override
                    public final Object compute() {
                        // Invalid text turns submit into a no-op, so blank or overlong input never
                        // emits QuerySubmitted.
                        if (FeedbackItem.this.isValid()) {
                            send.invoke(OnboardingEvent.QuerySubmitted.INSTANCE);
                        }
                        return Unit.INSTANCE;
                    }
                }
                onSubmit = new SubmitLambda();
                restarted.updateRememberedValue(onSubmit);
            }
            ResultSupplier onSubmitFn = (ResultSupplier) onSubmit;
            restarted.endReplaceableGroup();
            ProfileNameField.ProfileNameField(value, onValueChangeFn, onSubmitFn, restarted, 0);
        }

        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class RestartLambda extends LambdaBase implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    Composer nextComposer = (Composer) composerArg;
                    int updatedChanged = RecomposeFlags.updateChangedFlags(changed | 1);
                    FeedbackItem.this.Content(send, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }

            // The replay reruns Content with the same send and with the low bit of the changed
            // mask forced on.
            scope.updateScope(new RestartLambda());
        }
    }

    public FeedbackItem(String title, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        // Fixed at construction; getState returns this same event every time, while
        // getPendingState always returns null.
        this.submitAction = OnboardingEvent.QuerySubmitted.INSTANCE;
        this.state = SnapshotStates.mutableStateOf("", EqualityPolicy.DEFAULT);
    }

    @Override
    public final OnboardingEvent getPendingState() {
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
    public final OnboardingEvent getState() {
        return this.submitAction;
    }
}
