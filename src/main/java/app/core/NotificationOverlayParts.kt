package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import com.slack.circuit.retained.rememberRetained
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.chats.chat.chatScreen
import fm.here.ui.features.notifications.NotificationOverlayScreen
import org.koin.core.definition.Definition
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.drop

/** What the banner (NotificationOverlayUiKt) sends to NotificationOverlayPresenter.Authed. */
sealed interface NotificationOverlayEvent {
    data object Dismiss : NotificationOverlayEvent
    data object Hide : NotificationOverlayEvent
    data class OpenChat(val chatId: String, val groupId: String?) : NotificationOverlayEvent
    data class JoinCall(val roomId: String) : NotificationOverlayEvent
    data class AcceptFriendRequest(val userId: String) : NotificationOverlayEvent
    data class DeclineFriendRequest(val userId: String) : NotificationOverlayEvent
}

/** The destinations on the navigator's stack (a sheet's or overlay's own destination for its wrapper), as the host provides them. */
class ScreenState(private val screens: () -> List<Screen>) {
    fun isShowing(screen: Screen): Boolean = screen in screens()

    fun isShowingAny(vararg screens: Screen): Boolean = screens.any { isShowing(it) }
}

val LocalScreenState = staticCompositionLocalOf { ScreenState { emptyList() } }

/** The chat destinations the overlay opens or looks for. */
object ChatDestinations {
    fun chat(chatId: String): Screen = chatScreen(chatId)

    fun directMessage(memberId: String): Screen = fm.here.ui.features.chats.chat.ChatScreen.New(UserId(memberId))
}

/** The chats' navigation (the overlay's presenter takes it but opens chats through the navigator itself). */
class ChatsRouter(@JvmField val navigator: Navigator)

/** No sheet host hands itself to the overlay, which sits beside the navigator: a chat replaces the stack. */
fun currentSheetHost(): Any? = null

/** A call banner's join, logged as an opened notification of the call kind with the room it leads to. */
fun Analytics.logCallNotificationJoined(roomId: String) = log(Analytics.Event.PushOpened("in_app_call"), "room/$roomId")

/** Each value with the one before it (from the second value on). */
fun <T> Flow<T>.pairwise(): Flow<Pair<T, T>> =
    runningFold<T, Pair<T?, T?>>(null to null) { (_, last), value -> last to value }.drop(2).mapNotNull { (a, b) -> a!! to b!! }

/** The users a notification shows: the requester, the new friend, or the chat's other members. */
fun AuthState.Notification.relatedUserIds(userId: String): Set<UserId> = when (this) {
    is AuthState.Notification.FriendRequest -> setOf(UserId(this.userId))
    is AuthState.Notification.FriendAccepted -> setOf(UserId(newFriendId))
    is AuthState.Notification.Message -> chat.otherMemberIds
    is AuthState.Notification.DmCall -> chat.otherMemberIds
    else -> emptySet()
}

fun UserProfileRepository.observeProfiles(userIds: Set<UserId>): Flow<Map<UserId, UserProfile2>> =
    UserProfileFlow(observeUsers(userIds))

suspend fun UserProfileRepository.awaitProfile(userId: UserId): UserProfile2 =
    PersonProfileFlowCollector(observeUser(userId.value)).first()

fun UserProfile2.toOverlayProfile(): DisplayUser = DisplayUsers.fromProfile(this)

@Composable
fun <T> rememberRetainedFlowState(initial: T, factory: () -> Flow<T>): State<T> =
    rememberRetained { factory() }.collectAsState(initial)

/**
 * Koin definitions of the in-app banners (no module of the first commit registers them): the overlay's presenter, whose
 * signed-in part takes the user's repositories from the authed scope, and its UI (NotificationScreenFactory). HomeModule
 * includes it; HereActivityContent shows the overlay above the navigator.
 */
object NotificationOverlayModule {
    @JvmField
    val module = module {
        factory<Presenter<*>>(TypeQualifier(NotificationOverlayScreen::class)) { params ->
            val navigator = params.elementAt(1, Navigator::class) as Navigator
            val analytics = get<Analytics>()
            NotificationOverlayPresenter(get(), ResultSupplier {
                val authed = getKoin().getScope(AuthedScope.qualifier.value)
                NotificationOverlayPresenter.Authed(analytics, authed.get(), authed.get(), ChatsRouter(navigator), navigator, authed.get(), authed.get())
            })
        }
        @Suppress("UNCHECKED_CAST")
        factory(TypeQualifier(NotificationOverlayScreen::class), definition = NotificationScreenFactory(2) as Definition<StateRenderer3<*>>)
    }
}
