/*
 * Drives one onboarding step that collects text input. It keeps the latest UsernameState in
 * observable snapshot state and reports whether submitting is possible from that state. It renders
 * the state through InputFieldView. update copies state.input into the holder, and canSubmit and
 * Content both read it, so each update changes what the next composition shows and whether
 * submitting is allowed. Content keeps two callbacks across recompositions: one wraps typed
 * strings as ValueSelected events, and one sends SelectionSubmitted only while canSubmit holds.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class InputWidget implements StepWidget {

    public final String title;
    public final String description;
    public final OnboardingEvent initialState;
    /**
     * Starts as UsernameState.Idle with an empty string and is replaced whole by each update.
     */
    public final MutableState stateHolder;

    public InputWidget(String title, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        // Used as the primary action; it is the same event that the submit callback in Content
        // sends.
        this.initialState = OnboardingEvent.SelectionSubmitted.INSTANCE;
        this.stateHolder = SnapshotStates.mutableStateOf(new UsernameState.Idle(""), EqualityPolicy.DEFAULT);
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
        // True only when the currently held UsernameState reports itself complete; the submit
        // callback rechecks this at click time.
        return ((UsernameState) stateHolder.getValue()).isComplete();
    }

    @Override
    public final OnboardingEvent getSecondaryAction() {
        return null;
    }

    @Override
    public final OnboardingEvent getPrimaryAction() {
        return initialState;
    }

    @Override
    public final void update(OnboardingState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Setting the snapshot value lets compositions that read stateHolder in Content recompose
        // with the new input.
        this.stateHolder.setValue(state.input);
    }

    @Override
    public final void Content(Function1<? super OnboardingEvent, Unit> send, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(send, "send");
        Composer composer2 = composer.startRestartGroup(-294700807);
        int dirty;
        // If the caller set none of bits 1-3 for send, the composer is asked: 4 means send differs
        // from the last composition and 2 means it is the same, with the original changed bits
        // kept.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.changedInstance(send) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for this, in bits 4-6: 32 when the widget instance changed and 16 when it
        // did not.
        if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(this) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6. The result equals 18 (2|16) only for an unchanged send
        // and this with bit 0 clear, and only then, if the composer is skipping, is the body
        // skipped.
        if ((dirty & 0x5b) != 18 || !composer2.getSkipping()) {
            UsernameState inputState = (UsernameState) this.stateHolder.getValue();
            composer2.startReplaceableGroup(1594746208);
            Object g = composer2.rememberedValue();
            Object a = Composer.Companion.getEmpty();
            // The listener is rebuilt when send changed (4) or nothing is remembered yet, so it
            // never forwards to an outdated send.
            if ((dirty & 0xe) == 4 || g == a) {
                g = new InputSubmitListener(send);
                composer2.updateRememberedValue(g);
            }
            Function1 onSend = (Function1) g;
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(1594746256);
            boolean callbackChanged;
            // The submit callback captures both send and this, so a change in either one forces a
            // new instance.
            if ((dirty & 0x70) == 32 || ((dirty & 0xe) == 4)) {
                callbackChanged = true;
            } else {
                callbackChanged = false;
            }
            Object callbackValue = composer2.rememberedValue();
            if (callbackChanged || callbackValue == a) {
                // Sends the submit action only while the input is complete.
                final class OnValidSend extends LambdaBase implements ResultSupplier {
                    OnValidSend() {
                        super(0);
                    }

                    @Override
                    public final Object compute() {
                        // canSubmit is read when the callback runs, not when it was created, so a
                        // stale instance still follows the current input.
                        if (InputWidget.this.canSubmit()) {
                            send.invoke(OnboardingEvent.SelectionSubmitted.INSTANCE);
                        }
                        return Unit.INSTANCE;
                    }
                }

                callbackValue = new OnValidSend();
                composer2.updateRememberedValue(callbackValue);
            }
            ResultSupplier onValid = (ResultSupplier) callbackValue;
            composer2.endReplaceableGroup();
            InputFieldView.render(inputState, onSend, onValid, composer2, 0);
        } else {
            // Neither input changed and skipping is allowed, so the output from the previous
            // composition of this group is kept.
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // When the composer returns a scope, a callback is registered so the scope can rerun
        // Content with the same send.
        if (endRestartGroup != null) {
            final class RecomposeOnChange extends LambdaBase implements Function2 {
                RecomposeOnChange() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    Composer composer3 = (Composer) composerArg;
                    ((Number) forceArg).intValue();
                    // Bit 0 of changed is set before it passes through updateChangedFlags; as long
                    // as that bit survives, the skip test in Content fails and the body runs.
                    int updatedChanged = RecomposeFlags.updateChangedFlags(changed | 1);
                    InputWidget.this.Content(send, composer3, updatedChanged);
                    return Unit.INSTANCE;
                }
            }

            RecomposeOnChange recomposeOnChange = new RecomposeOnChange();
            endRestartGroup.updateScope(recomposeOnChange);
        }
    }
}
