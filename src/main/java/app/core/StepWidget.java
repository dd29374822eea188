package app.core;

/** OnboardingStep as the username page (InputWidget) names its members. */
public interface StepWidget extends OnboardingStep {
    void update(OnboardingState state);

    @Override
    default void attach(OnboardingState state) {
        update(state);
    }
}
