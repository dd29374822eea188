/*
 * Submits the create-group form: it derives a hub name from the typed name, runs
 * CreateGroupCoordinator with the chosen vibe and selected members, and then reacts to the result.
 * A failure updates the shared isCreating and isBusy states that the UI observes. On success it
 * records analytics and resets navigation to the lobby with the new group's screens added after
 * it.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.coroutineScope
import fm.here.ui.features.groups.EditGroupNameSheet
import fm.here.ui.features.groups.GroupScreen
import fm.here.ui.features.lobby.LobbyScreen
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.navigateStack as resetTo

class CreateGroupSubmitTask(
    private val presenter: CreateGroupPresenter,
    private val request: HubEvent,
    private val nameInput: State<String>,
    private val groups: MutableState<Set<UserId>>,
    private val isCreating: MutableState<Boolean>,
    private val isBusy: MutableState<Boolean>
) {
    suspend fun submit() {
        // An empty input becomes null, so hubName is null rather than a bare suffix; for example,
        // "Team" gives "Team's Hub".
        val groupName = nameInput.value.takeIf { name -> name.isNotEmpty() }
        val hubName = groupName?.plus("'s Hub")
        // The request must be an OnVibeSelected event; any other HubEvent throws
        // ClassCastException here.
        val hubEvent = request as HubEvent.OnVibeSelected
        val vibeId = hubEvent.vibeId

        val members = groups.value
        // coroutineScope returns only after every child launched in it has finished, so the result
        // is complete when it is read.
        val result = coroutineScope { CreateGroupCoordinator(hubName, vibeId, members, presenter.preferences)(this) }
        result.error?.let { _ ->
            isCreating.value = true
            isBusy.value = false
        }
        // The error and value branches are checked independently rather than as if/else.
        result.value?.let { group ->
            if (presenter.screen.isOnboarding) {
                presenter.analytics.trackOnboardingGroupCreated(group.id.token, vibeId)
            } else {
                presenter.analytics.trackGroupCreated(group.id.token, vibeId)
            }
            // A members-added event is sent only when at least one member was picked, using the
            // set's size at this point.
            if (groups.value.size > 0) {
                presenter.analytics.trackMembersAdded(groups.value.size, 0, group.id.token)
            }

            val lobby = LobbyScreen
            val destination = GroupScreen(group.id, presenter.screen.isOnboarding)
            val destination1 = EditGroupNameSheet(group.id, presenter.screen.isOnboarding)
            val destinations = arrayOf<Destination>(destination, destination1)
            // The lobby is passed first, followed by GroupScreen and then EditGroupNameSheet, in
            // array order.
            presenter.navigator.resetTo(lobby, *destinations)
        }
    }
}
