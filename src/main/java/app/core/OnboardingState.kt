package app.core

import android.net.Uri

/**
 * What the onboarding screen shows (OnboardingComposablesKt.OnboardingContent, its pages read it in attach): whether
 * the account already has a name (then the name page is left out), the user's id (the avatar page), the final page's
 * options, the page the presenter asks the pager to show, the failed steps, whether a step is being saved, the typed
 * name ([text]), the username and its check ([input]), the picked avatar ([imageUri]), the profile colour and the name
 * shown on the avatar ([label]), and where the pages' events go.
 */
data class OnboardingState(
    @JvmField val hasName: Boolean,
    @JvmField val avatar: String,
    @JvmField val options: ContactsState,
    @JvmField val requestedPage: Int?,
    @JvmField val errors: List<Any>,
    @JvmField val isLoading: Boolean,
    @JvmField val text: String,
    @JvmField val input: UsernameState,
    @JvmField val imageUri: Uri?,
    @JvmField val color: Long,
    @JvmField val label: String?,
    @JvmField val eventSink: (OnboardingEvent) -> Unit,
) : SearchState

/** What the onboarding pages send (GroupEventHandler handles them). */
sealed interface OnboardingEvent {
    /** The name page's text changed. */
    data class QueryChanged(@JvmField val query: String) : OnboardingEvent

    /** The name page's Continue: the name is saved. */
    object QuerySubmitted : OnboardingEvent

    /** The username page's text changed. */
    data class ValueSelected(@JvmField val value: String) : OnboardingEvent

    /** The username page's Continue: the checked username is saved. */
    object SelectionSubmitted : OnboardingEvent

    /** The avatar page's Continue: the picked photo is uploaded. */
    object PhotoSubmitted : OnboardingEvent

    /** The avatar page's photo: the photo picker opens with [defaultCamera]. */
    data class PickPhotoClicked(@JvmField val defaultCamera: CameraType) : OnboardingEvent

    /** A page's Skip: the next page. */
    object CounterIncremented : OnboardingEvent

    /** The final page's group: the lobby with the create-group screen over it. */
    object CreateGroupClicked : OnboardingEvent

    /** Goes to the contacts presenter (its permission request). */
    object ContactsPermissionRequested : OnboardingEvent
}

/** The failure a step's save reports (the error banner shows while any is listed). */
object UpdateFailed

/** A profile field to set (UserProfileRepository.updateProfile), as OnboardingContinuation names it. */
typealias Present<T> = UpdatableField.Update.Set<T>
