/*
 * Keeps the current user's presence in one room alive. Construction starts a repeating
 * announcement loop and registers presence on the API's IO dispatcher. A second coroutine watches
 * the room and stops the loop when the room reports a presence id that is not tracked here. Each
 * announcement sends the color used least in the room, the profile name and the online state.
 * close() cancels the loop first, then retracts and hides the presence.
 */
package app.core

import fm.here.api.features.room.data.RoomColor as PresenceColor
import fm.here.api.features.room.data.RoomUserUpdate
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomPresenceManager(
  private val scope: CoroutineScope,
  private val roomId: String,
  private val roomRepository: RoomStore,
  private val api: RoomPresenceWriter,
  private val userId: String,
  private val profileStore: UserProfileRepository,
) {

  /**
   * Read by the room observer and by announceDatabase. While it is empty the observer never
   * closes, and announcements send an absent session id.
   */
  private val trackedIds = mutableSetOf<PresenceId>()
  /**
   * Set to true when the room reports a foreign presence id. close() then returns at once, because
   * the loop is already cancelled.
   */
  @JvmField val closedState = MutableStateFlow(false)
  private val presenceJob: Job

  init {
    // UNDISPATCHED runs the body up to its first suspension before init continues, so presenceJob
    // is assigned before the observer below can cancel it.
    presenceJob =
      scope.launch(start = CoroutineStart.UNDISPATCHED) {
        launch(start = CoroutineStart.UNDISPATCHED) {
          // Sends a fresh announcement on each emission of tickerFlow, which is driven by
          // presenceTimeout.
          tickerFlow(presenceTimeout).collect { announceDatabase() }
        }

        launch { withContext(api.ioDispatcher) { api.registerPresence(roomId) } }
      }

    // Stop announcing once the room reports a presence id that is not tracked here
    scope.launch {
      roomRepository.observeRoom(roomId)
        .mapNotNull { room -> room.result?.value?.get(UserId(userId)) }
        .collect {
          // Only an entry whose presence id is set and differs from every tracked id counts; rooms
          // without this user's entry are dropped by mapNotNull.
          if (
            trackedIds.isNotEmpty() && it.presenceId != null && PresenceId(it.presenceId.token) !in trackedIds
          ) {
            presenceJob.cancel()
            closedState.value = true
          }
        }
    }
  }

  internal suspend fun announceDatabase() {
    val curPresenceId =
      trackedIds.firstOrNull()?.let { Optional.present(JanusSessionId(it.value)) } ?: Optional.absent()
    val c = determineOwnPresenceColor()

    // A missing profile or a null display name is sent as an empty name.
    val name = profileStore.observeUser(profileStore.userId).value.result.value?.displayName ?: ""

    val presenceUpdate =
      RoomUserUpdate(
        color = Optional.present(c),
        janusSessionId = curPresenceId,
        name = Optional.present(name),
        state = Optional.present("online"),
      )

    // A failure is only logged; the next tick tries again.
    api.announceDatabase(roomId, userId, presenceUpdate)
      .onFailure { e ->
        Logger2.INSTANCE.tag("RoomPresenceManager")
        Logger2.FOREST.error("Failed to announceDatabase: ${e.message}")
      }
  }

  internal suspend fun close() {
    if (closedState.value) return
    // Waits for the loop to finish so that no announcement can land after the retraction below.
    presenceJob.cancelAndJoin()

    // coroutineScope returns only after both the retraction and the conceal call have finished.
    coroutineScope {
      launch { withContext(api.ioDispatcher) { api.retractPresence(roomId) } }
      launch {
        api.concealDatabase(roomId, userId)
          .onFailure { e ->
            Logger2.INSTANCE.tag("RoomPresenceManager")
            Logger2.FOREST.error("Failed to concealDatabase: ${e.message}")
          }
      }
    }
  }

  suspend fun determineOwnPresenceColor(): PresenceColor {
    // 1. Group by color
    val room = roomRepository.observeRoom(roomId).first()
    // Reads a single snapshot. A null room gives an empty map, so every count is 0 and the first
    // color wins.
    val presenceStates = room?.result?.value ?: mapOf()

    // Ties go to the first color in PresenceColor.colors(), so counts of Green 2, Magenta 0 and
    // Yellow 0 pick Magenta. An empty available list makes minBy throw.
    val colorCounts = PresenceColor.colors()
      .associateWith { color ->
        presenceStates.count { (_, state) ->
          // Map the stored color onto the API color by its declaration order
          val stateColor =
            when (state.color.ordinal) {
              // This mapping follows ordinal order, so reordering either enum silently changes
              // colors; any ordinal above 8 throws.
              0 -> PresenceColor.Green
              1 -> PresenceColor.Magenta
              2 -> PresenceColor.Yellow
              3 -> PresenceColor.Orange
              4 -> PresenceColor.Lime
              5 -> PresenceColor.Seafoam
              6 -> PresenceColor.Blue
              7 -> PresenceColor.Violet
              8 -> PresenceColor.Unknown
              else -> throw NoWhenBranchMatchedException()
            }
          stateColor == color
        }
      }

    // 2. Find the color with *minimum* presences
    return colorCounts.minBy { it.value }.key
  }

  companion object {
    private val presenceTimeout = 1.minutes
  }
}
