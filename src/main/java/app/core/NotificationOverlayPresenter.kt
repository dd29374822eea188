/*
 * Turns sign-in state and friend, friend-request and chat events into a single on-screen
 * notification at a time, or into a signed-out state. Three collectors feed a retained shared
 * flow. A fourth takes its items in order, drops those that are outranked or whose chat is already
 * visible, and holds each one as the displayed notification until its duration ends or it is
 * cleared. The displayed notification also drives a lookup of the profiles it names, and the
 * returned state carries a handler that navigates, calls the friends repository and clears the
 * overlay.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import com.slack.circuit.retained.rememberRetained
import fm.here.ui.features.chats.ChatsSheet
import fm.here.ui.features.chats.chat.chatScreen
import fm.here.ui.features.groups.GroupScreen
import fm.here.ui.features.lobby.LobbyScreen
import fm.here.ui.features.room.roomScreen
import fm.here.uicore.navigation.setStack
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeout

class NotificationOverlayPresenter(
  private val authManager: AuthManager,
  private val authedFactory: ResultSupplier<Authed>,
) : Presenter<AuthState> {
  @Composable
  override fun present(): AuthState {
    // The Authed instance is remembered inside this branch, so signing out drops it from
    // composition and a later sign-in asks the factory for a new one.
    return if (authManager.signedIn.state.collectAsState().value) {
      val authed = remember { authedFactory() }
      authed.present()
    } else {
      AuthState.NotAuthed.instance
    }
  }

  /** Presents the notification overlay for a signed-in user. */
  class Authed(
    private val analytics: Analytics,
    private val chatRepository: ChatRepository,
    private val friendsRepository: FriendsRepository,
    private val chatsRouter: ChatsRouter,
    private val navigator: Navigator,
    private val userId: String,
    private val notificationStore: UserProfileRepository,
  ) : Presenter<AuthState> {
    @OptIn(ExperimentalCoroutinesApi::class)
    @Composable
    override fun present(): AuthState {
      val screenState = LocalScreenState.current
      val scope = rememberCoroutineScope()
      // With replay 1 and 64 extra slots, tryEmit fails and drops the item once the buffer is full
      // while the collector lags, whereas emit suspends until space frees up.
      val notifications =
        rememberRetained {
          MutableSharedFlow<AuthState.Notification>(
            replay = 1,
            extraBufferCapacity = 64,
            onBufferOverflow = BufferOverflow.SUSPEND,
          )
        }
      val displayedNotification =
        rememberRetained {
          mutableStateOf<AuthState.Notification>(AuthState.Notification.None.instance)
        }

      // Clearing the displayed value is what ends the hold loop in the collector early.
      val reset: () -> Unit = {
        displayedNotification.value = AuthState.Notification.None.instance
        notifications.tryEmit(AuthState.Notification.None.instance)
      }

      // new friends: drop a pending request from them and announce them
      LaunchedEffect(Unit) {
        // Pairs each friend set with the one before it and keeps only the added ids, e.g. previous
        // {a, b} and current {a, b, c} yield c; flatMapLatest abandons the rest of an older diff
        // once a newer set arrives.
        friendsRepository.friends
          .mapNotNull { it.result.value }
          .pairwise()
          .flatMapLatest { (previous, current) -> current.removeAll(previous).asFlow() }
          .onEach { friendId ->
            val request = displayedNotification.value as? AuthState.Notification.FriendRequest
            // Runs before conflate, so a shown request from someone who has just become a friend
            // is cleared even if their announcement is later conflated away.
            if (request != null && request.userId == friendId.value) {
              reset()
            }
          }
          .conflate()
          .collect { friendId ->
            notifications.tryEmit(AuthState.Notification.FriendAccepted(userId, friendId.value))
          }
      }

      LaunchedEffect(Unit) {
        chatRepository.notificationEvents
          .map { event -> event.toNotification(userId) }
          .filterNotNull()
          .collect { notification ->
            if (notification is AuthState.Notification.Message) {
              // Message notifications use tryEmit and are lost when the buffer is full; every
              // other kind waits for room.
              notifications.tryEmit(notification)
            } else {
              notifications.emit(notification)
            }
          }
      }

      // new incoming friend requests
      LaunchedEffect(Unit) {
        // Uses the same diff as the friends stream, so only requests absent from the previous set
        // become notifications.
        friendsRepository.incomingRequests
          .mapNotNull { it.result.value }
          .pairwise()
          .flatMapLatest { (previous, current) -> current.removeAll(previous).asFlow() }
          .map { AuthState.Notification.FriendRequest(it.value) }
          .conflate()
          .collect(notifications)
      }

      LaunchedEffect(notifications) {
        // Items are handled one at a time: the body suspends for the whole display period, so
        // later notifications wait in the shared flow's buffer.
        notifications.collect { notification ->
          if (notification is AuthState.Notification.FriendRequest) {
            // A request from someone already in the friends set is not shown and clears the
            // overlay instead.
            val friends = friendsRepository.friends.value.result.value ?: persistentSetOf()
            if (UserId(notification.userId) in friends) {
              reset()
              return@collect
            }
          }
          // a lower priority notification never replaces the displayed one
          if (notification.priority < displayedNotification.value.priority) {
            return@collect
          }
          if (notification is AuthState.Notification.FriendAccepted) {
            // Gives the new friend's profile a chance to load so the overlay can show it.
            awaitFriend(UserId(notification.newFriendId))
          }
          // Calls and messages are skipped when their chat or the chats sheet is already showing;
          // friend notifications are always shown.
          val alreadyVisible =
            when (notification) {
              is AuthState.Notification.DmCall ->
                isChatOnScreen(screenState, notification.chat) || screenState.isShowing(ChatsSheet)
              is AuthState.Notification.Message ->
                isChatOnScreen(screenState, notification.chat) || screenState.isShowing(ChatsSheet)
              is AuthState.Notification.FriendAccepted,
              is AuthState.Notification.FriendRequest -> false
              else -> false
            }
          if (alreadyVisible) {
            return@collect
          }
          displayedNotification.value = notification
          // hold the notification until its time is up or it gets dismissed
          val blockers =
            listOf(
              launch { delay(notification.duration) },
              launch {
                // Polls every 500 ms for the displayed value being cleared, e.g. a dismiss at 1.2
                // s of a 4 s notification ends the hold at the 1.5 s check.
                while (displayedNotification.value != AuthState.Notification.None.instance) {
                  delay(500L)
                }
              },
            )
          // Resumes as soon as either blocker finishes; the other is then cancelled so it does not
          // run on into the next notification.
          select<Unit> {
            for (blocker in blockers) {
              blocker.onJoin {}
            }
          }
          blockers.forEach { it.cancel() }
          // Cleared here too, so a notification that simply timed out leaves the overlay empty
          // before the next one is taken.
          displayedNotification.value = AuthState.Notification.None.instance
        }
      }

      val profilesFlowFactory =
        remember(displayedNotification, this) {
          {
            // snapshotFlow re-reads the displayed notification whenever it changes, and
            // flatMapLatest switches the profile observation to the new set of user ids.
            snapshotFlow { displayedNotification.value.relatedUserIds(userId) }
              .flatMapLatest { userIds -> notificationStore.observeProfiles(userIds) }
              .map { it.toImmutableMap() }
          }
        }
      val loadedProfiles = rememberRetainedFlowState(persistentMapOf(), profilesFlowFactory)
      // The mapping to overlay profiles reruns only when the loaded map changes, not on every
      // recomposition.
      val profiles = remember {
        derivedStateOf {
          loadedProfiles.value
            .mapValues { (_, profile) -> profile.toOverlayProfile() }
            .toImmutableMap()
        }
      }

      return AuthState.Authed(profiles.value, displayedNotification.value, userId) { event ->
        when (event) {
          is NotificationOverlayEvent.Dismiss -> reset()
          is NotificationOverlayEvent.OpenChat -> {
            val groupId = event.groupId
            // Group chats open the group screen on top of the lobby; other chats are pushed onto
            // the sheet host when one exists, otherwise opened as a fresh lobby-plus-chat stack.
            if (groupId != null) {
              navigator.setStack(LobbyScreen, GroupScreen(GroupId(groupId), false))
            } else {
              val sheetHost = currentSheetHost()
              val chatId = event.chatId
              if (sheetHost != null) {
                navigator.goTo(ChatDestinations.chat(chatId))
              } else {
                navigator.setStack(LobbyScreen, chatScreen(chatId))
              }
            }
            reset()
          }
          is NotificationOverlayEvent.JoinCall -> {
            reset()
            scope.launch { analytics.logCallNotificationJoined(event.roomId) }
            navigator.setStack(
              LobbyScreen,
              roomScreen(event.roomId, Analytics.RoomSource.CallNotification),
            )
          }
          is NotificationOverlayEvent.Hide -> reset()
          is NotificationOverlayEvent.AcceptFriendRequest -> {
            reset()
            // Started on the composition scope, so the call is cancelled if this presenter leaves
            // composition first.
            scope.launch { friendsRepository.acceptFriendRequest(event.userId) }
          }
          is NotificationOverlayEvent.DeclineFriendRequest -> {
            reset()
            scope.launch { friendsRepository.declineFriendRequest(event.userId) }
          }
        }
      }
    }

    /** Waits up to five seconds for the new friend before the notification is shown. */
    private suspend fun awaitFriend(friendId: UserId) {
      // TimeoutCancellationException is a CancellationException, so it must be caught first; any
      // other cancellation is rethrown so that stopping the collector still stops this wait.
      try {
        withTimeout(5000L) { notificationStore.awaitProfile(friendId) }
      } catch (e: TimeoutCancellationException) {
        // shown without waiting any longer
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        // ignored, the notification is shown anyway
      }
    }

    private fun isChatOnScreen(screenState: ScreenState, chat: ChatSummary): Boolean {
      // A chat without a group counts as visible on either chat destination or on a direct-message
      // screen for its first other member; a group chat also counts when either variant of its
      // group screen is shown.
      val groupId = chat.groupId
      return if (groupId == null) {
        screenState.isShowingAny(ChatDestinations.chat(chat.id), chatScreen(chat.id)) ||
          run {
            val memberId = chat.otherMemberIds.firstOrNull()?.value
            memberId != null &&
              screenState.isShowingAny(
                ChatDestinations.directMessage(memberId),
                ChatDestinations.directMessage(memberId),
              )
          }
      } else {
        screenState.isShowingAny(
          chatScreen(chat.id),
          ChatDestinations.chat(chat.id),
          GroupScreen(GroupId(groupId), false),
          GroupScreen(GroupId(groupId), true),
        )
      }
    }
  }
}
