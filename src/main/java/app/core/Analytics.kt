package app.core

/**
 * The app's event reporting; AnalyticsImpl sends the events. Members are added as their callers
 * come into the build.
 */
interface Analytics {
    /** Events logged with the path of the destination they lead to. */
    sealed class Event(val name: String) {
        /** A push notification of [type] was opened. */
        class PushOpened(val type: String) : Event("push_opened")

        /** A link with the UTM [source] (null without one) was opened. */
        class UtmOpened(val source: String?) : Event("utm_opened")
    }


    // The kinds AnalyticsImpl turns into event properties (each constant has its string there).
    // Callers outside the build name some of them in capitals (RoomSource.CREATION, Target.SELF ...).
    enum class ItemCategory { Seating, Decorations, Accessories, Snacks, Pets }
    enum class RoomSource { CallInChat, CallInProfile, CallNotification, Creation, ExternalLink, Hub, GroupLobby, RoomList }
    enum class InviteSource { Friends, Members, Profile, RoomCreation }
    enum class SheetAction { Select, OpenSheet }
    enum class SheetSource { Friends, Suggested }
    enum class RequestSource { Notification, Sheet }
    enum class FriendAction { RoomOpened, RoomClosed, GroupCreated, MessageSent, FriendAdded, CallStarted }
    enum class MessageKind { Image, GIF, Sticker, GIFText, Drawing, MediaPlayer, Spawn, Text, Mood, Remix, Video }
    enum class HubKind { Chat, Settings }
    enum class InviteSentSource { Contacts, Search, Suggestion }
    enum class LinkKind { RoomLink, HubLink }
    enum class MediaKind { GIF, Text, Picture, Video }
    enum class GestureType { Paper, Rock, Scissors, MiddleFinger, Mitten }
    enum class TabKind { Feed, DirectMessages, FriendRequests, Friends, GroupMembers, Groups, Lobby, RoomFeed, RoomMembers, RoomWaitlist }
    enum class ShareSheetKind { Chat, Share }

    /** Whose profile or tab: the user's own, a friend's or another user's. */
    enum class TabTarget { Self, Friend, Other }

    /** Where a message or emote went: a direct chat or a group chat. */
    enum class ChatType { Direct, Group }

    /** What was shared from the share sheet. */
    enum class ShareTarget { Text, Image, Video, Link }

    /** A room action (trackRoomAction); its own name, as app.core.RoomAction is the room list's actions. */
    @kotlinx.serialization.Serializable @kotlinx.serialization.SerialName("Room Action")
    class RoomAction(val roomId: String)

    fun log(event: Event, path: String)

    /** A lobby menu action (AnalyticsImpl's trackFriendAction). */
    /** The own mood saved: whether its text and its theme changed (the profile sheet's mood callback). */
    fun onMoodChanged(textChanged: Boolean, themeChanged: Boolean)

    /** The own mood cleared (AnalyticsImpl's "Remove Mood"). */
    fun onMoodCleared()

    /** Friends invited to a room: the room's user count after the invite, from [source] (AnalyticsImpl's trackInvite). */
    fun trackInvite(userCount: Int, roomId: String, source: InviteSource)

    fun logAction(action: FriendAction)

    /** A click on [screen]'s title or tab, whose profile it opens ([target]; AnalyticsImpl's trackTabViewed). */
    fun logClick(screen: TabKind, target: TabTarget)

    /**
     * A profile card viewed: the card page [steps], the profile's room-card count [fromPosition], whose profile
     * [tab] (the profile sheet's logProfileCardViewed; AnalyticsImpl sends a ScrollDepth event).
     */
    fun trackScrollDepth(steps: Int, fromPosition: Int, tab: TabTarget)

    /** The sign-in an error or a cancel came from. */
    enum class Source { GOOGLE, GOOGLE_LEGACY }

    /** A failed sign-in by [source] ([email] where known), with its [error] text. */
    fun trackError(source: Source, email: String?, error: String)

    /** A sign-in by [source] the user left without finishing. */
    fun trackCancelled(source: Source)

    /** A completed sign-in by [method]; [isNewUser] when it created the account. */
    fun trackSignIn(method: SignInMethod, isNewUser: Boolean)

    /**
     * Memory figures in MiB (a MemoryStats event), reported on launch (flush=false) and on trim
     * callbacks (flush=true, which also flushes the queue).
     */
    fun trackProfileUpdate(
        isLowRamDevice: Boolean,
        availableMemory: Int,
        freeMemory: Int,
        largeHeapExtension: Int,
        maxMemory: Int,
        totalMemory: Int,
        usedMemory: Int,
        pluginName: String?,
        roomId: String?,
        flush: Boolean,
    )
}

/** The error's text as the analytics report it. */
fun AuthError.toTrackingError(): String = errorMessage()
