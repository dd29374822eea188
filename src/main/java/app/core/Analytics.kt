package app.core

// The platform's network view, as AnalyticsImpl names it.
import android.net.NetworkCapabilities as NetworkInfo

/**
 * The app's event reporting; AnalyticsImpl sends the events.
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

    /** A failed sign-in by [source] ([email] where known): a sign-in event whose result is the [error] text. */
    fun trackError(source: Source, email: String?, error: String) = trackCall(SignInMethod.valueOf(source.name), null, error)

    /** A sign-in by [source] the user left without finishing. */
    fun trackCancelled(source: Source) = trackCallCanceled(SignInMethod.valueOf(source.name))

    /** An emote sent to a chat: its [id], [name] and [type] (the emote as the picker gives it). */
    class Emote(val id: String, val name: String, val type: Type) {
        enum class Type { Custom, Sticker, Library, Unknown }
    }

    // One member per event AnalyticsImpl sends.
    fun trackItemCategory(category: ItemCategory)
    fun trackLobbyOpened()
    fun trackRoomJoined(roomId: String, joinMode: RoomInfo.Type, source: RoomSource, reason: String?)
    fun trackSessionStart()
    fun trackGroupMessage(groupId: String, numCTAs: Int, joinCallKey: Int?)
    fun trackGroupRemoved(groupId: String)
    fun trackGroupMemberCount(numFriends: Int, groupId: String)
    fun trackInvite(userCount: Int, roomId: String, source: InviteSource)
    fun trackPageOpened(fromPosition: Int)
    fun trackTransition(from: BoardItem.EffectType, to: BoardItem.EffectType)
    fun trackOnboarding(completed: Boolean)
    fun trackRoomDetail(roomId: String, reason: String?)
    fun markSelected(reaction: String, added: Boolean)
    fun trackSoundToggle(active: Boolean)
    fun trackSheetSelection(action: SheetAction, source: SheetSource)
    fun trackGroupShare(groupId: String)
    fun trackSessionMetrics(numFriends: Int, inviteable: Int, restricted: Int, suggested: Int?, mate: Int?, numCached: Int, cachedLimit: Int)
    fun trackRoomOpened(roomId: String)
    fun trackNotificationSeen(requesterId: String, source: RequestSource)
    fun trackFriendRequestAccepted(requesterId: String, source: RequestSource)
    fun trackRoomLeft(roomId: String)
    fun trackNotificationSettings(groups: Boolean, privateChats: Boolean)
    fun trackRoomDeleted(roomId: String)
    fun trackRoomAction(roomId: String)
    fun trackTutorialStart()
    fun trackBoostToggle(active: Boolean)
    fun trackGroupAction(groupId: String)
    fun trackGroupLeft(groupId: String)
    fun trackFeatureToggle(enabled: Boolean)
    fun trackGroupBlocked(numFriends: Int, groupId: String)
    fun trackNotificationsChanged(groupId: String, favorited: Boolean)
    fun trackMessageSent(messageKind: MessageKind, media: String?, providerId: String?, height: Int?, duration: Int?)
    fun trackCallReconnecting(enabled: Boolean, quality: NetworkInfo?, roomId: String)
    fun trackCallError(reason: String?, enabled: Boolean, quality: NetworkInfo?, roomId: String)
    fun trackGroupInvite(groupId: String, userId: String?)
    fun trackGroupViewed(groupId: String)
    /** The hub shows the group, of [memberCount] members with [onlineCount] of them online (null: not known): a group viewed. */
    fun trackOnlineCount(groupId: String, memberCount: Int, onlineCount: Int?) = trackGroupViewed(groupId)
    fun trackCameraOpened()
    /** The member turned the call's mic / camera on or off (RoomWebRtcPresenter); no event is sent. */
    fun trackMicrophoneToggled(enabled: Boolean) {}
    fun trackCameraToggled(enabled: Boolean) {}
    fun trackSearchOpened()
    fun trackEmoteSent(chatType: ChatType, emote: Emote)
    fun trackGroupCreated(groupId: String, vibeId: String)
    /** [count] members were added to the group [groupId] ([invited] of them by invite); no file sends it: CreateGroupSubmitTask calls it. */
    fun trackMembersAdded(count: Int, invited: Int, groupId: String) {}
    /** A contacts sync added and deleted these numbers of hashes and matched users by phone and email (ContactsLoadCoroutine); no event is sent. */
    fun trackContactsSync(contactsAdded: Int, contactsDeleted: Int, matchesByNumber: Int, matchesByEmail: Int) {}
    fun trackRoomStarted(title: String, options: RoomStartOptions?)
    fun trackConnectionQuality(roomId: String?, audioSent: Boolean, quality: NetworkInfo?, networkState: ConnectionQuality)
    fun trackOnboardingGroupCreated(groupId: String, vibeId: String)
    fun trackCall(source: SignInMethod, isVideo: Boolean?, provider: String?)
    fun trackHubAction(groupId: String, count: Int, kind: HubKind)
    fun trackInviteSent(receiverId: String, source: InviteSentSource)
    fun trackCallCanceled(source: SignInMethod)
    fun trackLogout()
    fun logGroupJoinedFrom(groupId: String, type: LinkKind)
    /** The user joined the group [groupId] from inside the app; no file sends it: the group join sheet calls it. */
    fun logGroupJoined(groupId: String) {}
    // The group settings' saves (GroupSettingsSaveAction calls them; no file sends them).
    fun trackImageUploaded(groupId: String) {}
    fun trackNameChange(groupId: String) {}
    fun trackDescriptionChange(groupId: String, description: String) {}
    fun trackImageChange(groupId: String) {}
    /** An element of [kind] was posted in the room [roomId] ([roomName]) with [memberCount] members, [onlineCount] of them
     *  online (null while unknown); no file sends it: RoomPresenter.reportRoomState calls it. */
    fun logRoomEvent(kind: MessageKind, roomName: String?, roomId: String, memberCount: Int?, onlineCount: Int?) {}
    // The room's colour picker opened, and the members of the room when its feed opened (RoomActionHandler; no file sends them).
    fun logColorPicker() {}
    fun logMembers(count: Int) {}
    fun trackReactionSent(reaction: String)
    fun trackEmojiSent(chatType: ChatType, emoji: String)
    fun trackMediaFilter(groupId: String, mediaIds: Set<MediaKind>, numResults: Int?, offset: Int?)
    fun trackGestureSent(type: GestureType)
    fun trackRoomSearch(numResults: Int, searchLength: Int, groupId: String)
    fun trackItemCounts(first: Int, second: Int, third: Int)
    fun trackTimestampEvent(elapsedMillis: Long, quality: NetworkInfo?, roomId: String)
    fun trackShareTo(sheetKind: ShareSheetKind, set: Set<ShareTarget>)
    fun trackRoomCapacity(focusCount: Int, roomCapacity: Int, nonFocusCount: Int, largestBreakout: Int)
    fun trackCreateRoom(providerId: String?, name: String?, subtitle: String?)
    fun trackDialogShown()
    fun trackRoomVisibility(private: Boolean)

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
