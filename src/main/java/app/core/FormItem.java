/*
 * Lets a step implement OnboardingStep under other names. Each default forwards attach, canSubmit
 * and the primary and secondary actions unchanged to applyState, isValid, getState and
 * getPendingState, so an implementer writes only those four.
 */
package app.core;

/** OnboardingStep as the name page (FeedbackItem) names its members. */
public interface FormItem extends OnboardingStep {
    void applyState(OnboardingState state);

    boolean isValid();

    OnboardingEvent getState();

    OnboardingEvent getPendingState();

    @Override
    default void attach(OnboardingState state) {
        applyState(state);
    }

    @Override
    default boolean canSubmit() {
        return isValid();
    }

    @Override
    default OnboardingEvent getPrimaryAction() {
        return getState();
    }

    @Override
    default OnboardingEvent getSecondaryAction() {
        return getPendingState();
    }
}
