package app.core

import fm.here.android.R

/**
 * One onboarding page (OnboardingContent builds them: the name, unless the account has one, then the username,
 * the avatar and the final page): its title and description, whether its primary action may run on [state], and
 * whether it can be skipped.
 */
enum class OnboardingStep(val title: Int, val description: Int, val skippable: Boolean) {
    NAME(R.string.onboarding_name_title, R.string.onboarding_name_description, false),
    USERNAME(R.string.onboarding_username_title, R.string.onboarding_username_description, false),
    AVATAR(R.string.onboarding_avatar_title, R.string.onboarding_avatar_description, true),
    FINAL(R.string.onboarding_final_title, R.string.onboarding_final_description, false),
    ;

    fun canSubmit(state: OnboardingState): Boolean = when (this) {
        NAME -> state.name.isNotBlank() && state.name.length < 130
        USERNAME -> state.username is UsernameState.Valid
        AVATAR -> state.avatar != null
        FINAL -> true
    }

    companion object {
        /** The pages of [state], in order. */
        fun of(state: OnboardingState): List<OnboardingStep> =
            if (state.hasName) listOf(USERNAME, AVATAR, FINAL) else entries
    }
}
