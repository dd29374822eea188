package app.core

import android.net.Uri

/**
 * What the onboarding screen shows (OnboardingContent): whether the account already has a name (then the name
 * page is left out), the typed name and username, the picked avatar, the page the presenter asks the pager to
 * show, the failed steps, whether a step is being saved, and where its events go.
 */
data class OnboardingState(
    val hasName: Boolean,
    val name: String,
    val username: UsernameState,
    val avatar: Uri?,
    val requestedPage: Int?,
    val errors: List<Any>,
    val isLoading: Boolean,
    val eventSink: (OnboardingEvent) -> Unit,
) : SearchState

/** What the onboarding pages send their presenter. */
sealed interface OnboardingEvent {
    data class SetName(val name: String) : OnboardingEvent

    data class SetUsername(val username: String) : OnboardingEvent

    /** The primary action of [step] (shown on [page]). */
    data class Submit(val step: OnboardingStep, val page: Int) : OnboardingEvent

    /** The secondary action (skip) of the step on [page]. */
    data class Skip(val page: Int) : OnboardingEvent
}

/** The failure a step's save reports (the error banner shows while any is listed). */
object UpdateFailed
