/*
 * Turns the app's analytics calls into typed, serializable event objects and sends them to
 * Segment. Each override maps its enum arguments to fixed strings and builds one event. The event
 * then goes through the reified track, which finds a serializer by type, and on to the non-inline
 * track. That one encodes the event to JSON on ioDispatcher, appends commonProperties and sends it
 * under the serializer's serial name. Segment is only created in init when a write key is given;
 * otherwise every event is dropped. The inner Authed class, built for a signed-in user, sets
 * Firebase user id and properties and mirrors friend count, first app version and tester flag into
 * this object's shared state flows.
 */
package app.core

import app.core.Analytics.ShareTarget

import android.content.Context
// The platform's network view: RoomWebRtcPresenter's eventSource reports it, toWebRtcPayload sends it.
import android.net.NetworkCapabilities as NetworkInfo
import app.core.Analytics.*
import app.core.Analytics.RoomAction
import app.core.Analytics.SheetAction
import app.core.Analytics.Emote
import com.segment.analytics.kotlin.core.Analytics as SegmentAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import timber.log.Timber

/**
 * Entry point for app-wide analytics; with a null writeKey it still works, but each track call
 * becomes a no-op.
 */
class AnalyticsImpl(
    context: Context,
    appStateLazy: Lazy<AuthManager>,
    featureFlags: FeatureFlags,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val json: Json,
    writeKey: String?,
    // The environment's Segment setup beyond the write key (LocalEnvironment.segment); null = Segment's defaults.
    private val segmentSetup: (com.segment.analytics.kotlin.core.Configuration.() -> Unit)? = null,
) : Analytics {

    // Resolved on first use: AuthManager takes Analytics, so it can't be made before this.
    internal val appState: AuthManager by appStateLazy

    /**
     * Null until init builds the client, and it stays null when no write key was given; track and
     * trackProfileUpdate check it before using it.
     */
    internal var segment: SegmentAnalytics? = null

    /**
     * Null means not yet known; Authed's collectors write these three flows once the user's data
     * arrives.
     */
    internal val userProfile = MutableStateFlow<AppVersion?>(null)
    internal val friendCount = MutableStateFlow<Int?>(null)
    internal val isInternalTester = MutableStateFlow<Boolean?>(null)

    /**
     * Built once at construction and appended to every event; because these keys sit on the right
     * of the map plus in track, they replace any same-named key in an event's own payload.
     */
    private val commonProperties = mapOf(
        "appSignedBy" to JsonPrimitive(
            when (featureFlags.buildType) {
                Repository.Store.DEBUG -> "debug"
                Repository.Store.RELEASE -> "release"
                Repository.Store.GOOGLE_PLAY_STORE -> "google"
                Repository.Store.GOOGLE_PLAY_STORE_INTERNAL_APP_SHARING -> "google_sharing"
                Repository.Store.AMAZON_APP_STORE -> "amazon"
                Repository.Store.UNKNOWN -> "unknown"
            }
        ),
        "countryCode" to JsonPrimitive(LocaleUtils.countryCode()),
        "languageCode" to JsonPrimitive(LocaleUtils.languageCode()),
    )

    init {
        // The key is used exactly as given; no whitespace is removed here.
        val trimmed = writeKey
        if (trimmed != null) {
            // Segment's Android setup: its logger, then a blank key fails with IllegalArgumentException
            // (a null key only disables tracking), then the context and lifecycle plugins.
            // segment must be assigned before the launch below, because track reads the field and
            // drops the event while it is null.
            segment = com.segment.analytics.kotlin.android.Analytics(trimmed, context) {
                // Device id collection is switched on first, and the environment setup runs after
                // it, so that setup can still change this setting.
                collectDeviceId = true
                segmentSetup?.invoke(this)
            }

            // Reading appState.userId here resolves the lazy AuthManager, which is why it runs in
            // a launched coroutine after construction rather than inline.
            scope.launch(ioDispatcher) { track(Track(userId = appState.userId)) }
            // Identifies the signed-in user with Segment whenever the user or their traits change.
            scope.launch(ioDispatcher) { AnalyticsStartupCoroutine() }

            // Only logged after both startup coroutines are launched; neither has necessarily run
            // yet.
            AnalyticsLogs.logger().i("Segment is configured.")
        } else {
            AnalyticsLogs.logger().i("Segment is not configured.")
        }
    }

    /**
     * The strings are the values sent to Segment, so renaming one changes what is recorded for
     * that category.
     */
    override fun trackItemCategory(category: ItemCategory) {
        track(
            ItemCategorySelected(
                when (category) {
                    ItemCategory.Seating -> "seating"
                    ItemCategory.Decorations -> "decorations"
                    ItemCategory.Accessories -> "accessories"
                    ItemCategory.Snacks -> "snacks"
                    ItemCategory.Pets -> "pets"
                }
            )
        )
    }

    override fun trackLobbyOpened() {
        track(LobbyOpened())
    }

    override fun trackRoomJoined(
        roomId: String,
        joinMode: RoomInfo.Type,
        source: RoomSource,
        reason: String?,
    ) {
        // track returns Unit, so this return only ends the method. Note the mixed label styles,
        // such as "call in chat" next to "externalLink"; they are sent as written.
        return track(
            RoomEntered(
                roomId,
                when (joinMode) {
                    RoomInfo.Type.OPEN -> "open"
                    RoomInfo.Type.GROUP -> "group"
                    RoomInfo.Type.WAITLIST -> "waitlist"
                    RoomInfo.Type.UNKNOWN -> "unknown"
                },
                when (source) {
                    RoomSource.CallInChat -> "call in chat"
                    RoomSource.CallInProfile -> "call in profile"
                    RoomSource.CallNotification -> "call notification"
                    RoomSource.Creation -> "creation"
                    RoomSource.ExternalLink -> "externalLink"
                    RoomSource.Hub -> "hub"
                    RoomSource.GroupLobby -> "groupLobby"
                    RoomSource.RoomList -> "roomList"
                },
                reason,
            )
        )
    }

    override fun trackSessionStart() {
        track(SessionStart())
    }

    /**
     * Counts pass through unchanged; joinCallKey may be null when there is no call to join.
     */
    override fun trackGroupMessage(
        groupId: String,
        numCTAs: Int,
        joinCallKey: Int?,
    ) {
        track(
            GroupViewed(
                groupId,
                numCTAs,
                joinCallKey,
            )
        )
    }

    override fun trackGroupRemoved(groupId: String) {
        track(GroupDeleted(groupId))
    }

    /**
     * The caller's numFriends is recorded under the event's numMembers field.
     */
    override fun trackGroupMemberCount(numFriends: Int, groupId: String) {
        track(
            GroupMemberCount(
                groupId = groupId,
                numMembers = numFriends,
            )
        )
    }

    override fun trackInvite(userCount: Int, roomId: String, source: InviteSource) {
        track(
            CallSent(
                userCount,
                roomId,
                when (source) {
                    InviteSource.Friends -> "friends"
                    InviteSource.Members -> "members"
                    InviteSource.Profile -> "profile"
                    InviteSource.RoomCreation -> "create room"
                },
            )
        )
    }

    override fun trackPageOpened(fromPosition: Int) {
        track(
            PageOpened(
                fromPosition = fromPosition,
            )
        )
    }

    /**
     * Both effect types are reduced to names by their toName extension before sending.
     */
    override fun trackTransition(
        from: BoardItem.EffectType,
        to: BoardItem.EffectType,
    ) {
        track(
            RoomCameraShapeChanged(
                from.toName(),
                to.toName(),
            )
        )
    }

    /**
     * The flag selects one of two separate events instead of becoming a property.
     */
    override fun trackOnboarding(completed: Boolean) {
        if (completed) {
            track(OnboardingCompleted())
        } else {
            track(OnboardingSkipped())
        }
    }

    override fun trackRoomDetail(roomId: String, reason: String?) {
        track(
            RoomEnteredByNewUser(
                roomId,
                reason,
            )
        )
    }

    /**
     * Adding and removing a reaction are recorded as two different events carrying the same
     * reaction string.
     */
    override fun markSelected(
        reaction: String,
        added: Boolean,
    ) {
        if (added) {
            track(ReactionAdded(reaction))
        } else {
            track(ReactionRemoved(reaction))
        }
    }

    /**
     * The toggle state is sent as the LobbyBackgroundChanged payload.
     */
    override fun trackSoundToggle(active: Boolean) {
        track(LobbyBackgroundChanged(active))
    }

    override fun trackSheetSelection(action: SheetAction, source: SheetSource) {
        track(
            SheetSelection(
                action = when (action) {
                    SheetAction.Select -> "select"
                    SheetAction.OpenSheet -> "open sheet"
                },
                source = when (source) {
                    SheetSource.Friends -> "friends"
                    SheetSource.Suggested -> "suggested"
                },
            )
        )
    }

    override fun trackGroupShare(groupId: String) {
        track(
            GroupShare(
                groupId = groupId,
            )
        )
    }

    /**
     * A push gives "fcm:<type>". A link with a null utm source gives just "url", with no
     * colon.
     */
    override fun log(event: Analytics.Event, path: String) {
        // For example, PushOpened with type "chat" gives "fcm:chat", and UtmOpened with source
        // "ad" gives "url:ad".
        track(
            AppLaunched(
                when (event) {
                    is Analytics.Event.PushOpened -> "fcm:${event.type}"
                    is Analytics.Event.UtmOpened -> {
                        // Copied to a local so the null check below can smart-cast it.
                        val url = event.source
                        if (url != null) "url:$url" else "url"
                    }
                },
                path,
            )
        )
    }

    /**
     * Arguments are passed by position, and several are Ints, so reordering either this call or
     * the event's constructor would swap values without a compile error.
     */
    override fun trackSessionMetrics(
        numFriends: Int,
        inviteable: Int,
        restricted: Int,
        suggested: Int?,
        mate: Int?,
        numCached: Int,
        cachedLimit: Int,
    ) {
        track(
            ContactsLoaded(
                numFriends,
                inviteable,
                restricted,
                suggested,
                mate,
                numCached,
                cachedLimit,
            )
        )
    }

    override fun trackRoomOpened(roomId: String) {
        track(
            RoomOpened(
                roomId = roomId,
            )
        )
    }

    /**
     * Uses the same source labels as trackFriendRequestAccepted, so the two events can be compared
     * by source.
     */
    override fun trackNotificationSeen(requesterId: String, source: RequestSource) {
        track(
            FriendRequestReceived(
                requesterId = requesterId,
                source = when (source) {
                    RequestSource.Notification -> "notification"
                    RequestSource.Sheet -> "sheet"
                },
            )
        )
    }

    override fun trackFriendRequestAccepted(requesterId: String, source: RequestSource) {
        track(
            FriendRequestResponse(
                requesterId,
                when (source) {
                    RequestSource.Notification -> "notification"
                    RequestSource.Sheet -> "sheet"
                },
            )
        )
    }

    override fun trackRoomLeft(roomId: String) {
        track(
            RoomLeft(
                roomId = roomId,
            )
        )
    }

    override fun trackNotificationSettings(
        groups: Boolean,
        privateChats: Boolean,
    ) {
        // Two Booleans passed by position; their order must match NotificationSettings'
        // constructor.
        track(NotificationSettings(groups, privateChats))
    }

    override fun trackRoomDeleted(roomId: String) {
        track(
            RoomDeleted(
                roomId = roomId,
            )
        )
    }

    override fun trackRoomAction(roomId: String) {
        track(RoomAction(roomId))
    }

    override fun trackTutorialStart() {
        track(EmailVerificationFailure())
    }

    /**
     * The flag selects between two distinct events.
     */
    override fun trackBoostToggle(active: Boolean) {
        if (active) {
            track(BoostOn())
        } else {
            track(BoostOff())
        }
    }

    override fun trackGroupAction(groupId: String) {
        track(GroupBackgroundChanged(groupId))
    }

    override fun trackGroupLeft(groupId: String) {
        track(GroupLeft(groupId))
    }

    /**
     * The flag selects between two distinct events.
     */
    override fun trackFeatureToggle(enabled: Boolean) {
        if (enabled) {
            track(FeatureToggle())
        } else {
            track(RoomNotificationToggle())
        }
    }

    override fun trackGroupBlocked(numFriends: Int, groupId: String) {
        track(
            GroupBlocked(
                groupId = groupId,
                numMembers = numFriends,
            )
        )
    }

    /**
     * Each action becomes one fixed mode string, for example CallStarted gives "call friend".
     */
    override fun logAction(action: FriendAction) {
        track(
            FriendActionEvent(
                mode = when (action) {
                    FriendAction.RoomOpened -> "opened"
                    FriendAction.RoomClosed -> "closed"
                    FriendAction.GroupCreated -> "new group"
                    FriendAction.MessageSent -> "new message"
                    FriendAction.FriendAdded -> "add friend"
                    FriendAction.CallStarted -> "call friend"
                },
            )
        )
    }

    override fun trackNotificationsChanged(
        groupId: String,
        favorited: Boolean,
    ) {
        // The flag selects between enable and disable events for the same group.
        if (favorited) {
            track(GroupNotificationsEnabled(groupId))
        } else {
            track(GroupNotificationsDisabled(groupId))
        }
    }

    /**
     * The nullable fields pass through unchanged; whether nulls appear in the sent JSON depends on
     * the injected Json's explicitNulls setting.
     */
    override fun trackMessageSent(messageKind: MessageKind, media: String?, providerId: String?, height: Int?, duration: Int?) {
        track(
            MessageSent(
                mode = when (messageKind) {
                    MessageKind.Image -> "image"
                    MessageKind.GIF -> "gif"
                    MessageKind.Sticker -> "sticker"
                    MessageKind.GIFText -> "giftext"
                    MessageKind.Drawing -> "drawing"
                    MessageKind.MediaPlayer -> "media player"
                    MessageKind.Spawn -> "spawn"
                    MessageKind.Text -> "text"
                    MessageKind.Mood -> "mood"
                    MessageKind.Remix -> "remix"
                    MessageKind.Video -> "video"
                },
                media = media,
                providerId = providerId,
                height = height,
                duration = duration,
            )
        )
    }

    /**
     * The network payload is only built when quality is present; otherwise the field is null.
     */
    override fun trackCallReconnecting(enabled: Boolean, quality: NetworkInfo?, roomId: String) {
        track(
            WebRtcState(
                enabled,
                quality?.toWebRtcPayload(),
                roomId,
            )
        )
    }

    /**
     * reason may be null; it is passed through along with the same network payload used by the
     * other call events.
     */
    override fun trackCallError(reason: String?, enabled: Boolean, quality: NetworkInfo?, roomId: String) {
        track(
            WebRtcEvent(
                reason,
                enabled,
                quality?.toWebRtcPayload(),
                roomId,
            )
        )
    }

    override fun trackGroupInvite(groupId: String, userId: String?) {
        track(
            GroupInvite(
                groupId = groupId,
                userId = userId,
            )
        )
    }

    override fun trackGroupViewed(groupId: String) {
        track(GroupOpened(groupId))
    }

    override fun trackCameraOpened() {
        track(CameraOpened())
    }

    override fun trackSearchOpened() {
        track(SearchOpened())
    }

    /**
     * The emote's type is mapped to a label, while its name and id are sent as they are.
     */
    override fun trackEmoteSent(chatType: ChatType, emote: Emote) {
        track(
            EmoteSent(
                mode = chatType.toName(),
                name = emote.name,
                type = when (emote.type) {
                    Emote.Type.Custom -> "custom"
                    Emote.Type.Sticker -> "sticker"
                    Emote.Type.Library -> "library"
                    Emote.Type.Unknown -> "unknown"
                },
                id = emote.id,
            )
        )
    }

    override fun trackGroupCreated(groupId: String, vibeId: String) {
        track(
            CreateGroupRequest2(
                groupId,
                vibeId,
            )
        )
    }

    override fun trackRoomStarted(title: String, options: RoomStartOptions?) {
        // Shadows the parameter with the same value; it has no effect on the result.
        val options = options
        // Without options, all three option fields are sent as null rather than as default values.
        track(
            if (options != null) {
                RoomStarted(
                    title = title,
                    public = options.isPublic,
                    random = options.randomize,
                    customizationCount = options.customizationCount,
                )
            } else {
                RoomStarted(
                    title = title,
                    public = null,
                    random = null,
                    customizationCount = null,
                )
            }
        )
    }

    /**
     * networkState is sent by its enum constant name, so renaming a constant changes the recorded
     * value.
     */
    override fun trackConnectionQuality(
        roomId: String?,
        audioSent: Boolean,
        quality: NetworkInfo?,
        networkState: ConnectionQuality,
    ) {
        track(
            WebRtcNetworkState(
                roomId,
                audioSent,
                quality?.toWebRtcPayload(),
                networkState.name,
            )
        )
    }

    override fun trackOnboardingGroupCreated(groupId: String, vibeId: String) {
        track(
            GroupCreatedByNewUser(
                groupId,
                vibeId,
            )
        )
    }

    /**
     * A null provider is recorded as the result "unknown".
     */
    override fun trackCall(source: SignInMethod, isVideo: Boolean?, provider: String?) {
        track(
            CallEvent(
                isVideo = isVideo,
                source = source.toName(),
                result = provider ?: "unknown",
            )
        )
    }

    override fun trackHubAction(groupId: String, count: Int, kind: HubKind) {
        track(
            HubAction(
                groupId = groupId,
                numOnlineUsers = count,
                action = when (kind) {
                    HubKind.Chat -> "hub chat"
                    HubKind.Settings -> "hub settings"
                },
            )
        )
    }

    override fun trackInviteSent(receiverId: String, source: InviteSentSource) {
        track(
            InviteSent(
                receiverId = receiverId,
                source = when (source) {
                    InviteSentSource.Contacts -> "contacts"
                    InviteSentSource.Search -> "search"
                    InviteSentSource.Suggestion -> "suggestion"
                },
            )
        )
    }

    /**
     * Shares the CallEvent with trackCall, so its result field holds either a provider or
     * "canceled", and isVideo is null here.
     */
    override fun trackCallCanceled(source: SignInMethod) {
        track(
            CallEvent(
                isVideo = null,
                source = source.toName(),
                result = "canceled",
            )
        )
    }

    override fun trackSignIn(
        source: SignInMethod,
        isNewUser: Boolean,
    ) {
        // New and returning users are recorded as separate events with the same source name.
        if (isNewUser) {
            track(SignedInNewUser(source = source.toName()))
        } else {
            track(SignedInExistingUser(source = source.toName()))
        }
    }

    override fun trackLogout() {
        track(RemoveMood())
    }

    override fun onMoodChanged(textChanged: Boolean, themeChanged: Boolean) {
        track(MoodSet(textChanged, themeChanged))
    }

    /**
     * Each link kind becomes one fixed label.
     */
    override fun logGroupJoinedFrom(groupId: String, type: LinkKind) {
        track(
            GroupJoinedEvent(
                groupId,
                when (type) {
                    LinkKind.RoomLink -> "room link"
                    LinkKind.HubLink -> "hub link"
                },
            )
        )
    }

    override fun trackReactionSent(reaction: String) {
        track(RoomReactionCustomized(reaction))
    }

    override fun trackEmojiSent(chatType: ChatType, emoji: String) {
        track(
            EmojiSent(
                mode = chatType.toName(),
                emoji = emoji,
            )
        )
    }

    override fun trackScrollDepth(steps: Int, fromPosition: Int, tab: TabTarget) {
        track(
            ScrollDepth(
                steps = steps,
                screen = tab.toName(),
                fromPosition = fromPosition,
            )
        )
    }

    /**
     * Sorting makes the string independent of the set's iteration order: {Video, GIF} gives
     * "gif+video". An empty set gives an empty string.
     */
    override fun trackMediaFilter(groupId: String, mediaIds: Set<MediaKind>, numResults: Int?, offset: Int?) {
        track(
            MediaFilterEvent(
                categoryId = groupId,
                filterTypes = mediaIds.map {
                    when (it) {
                        MediaKind.GIF -> "gif"
                        MediaKind.Text -> "text"
                        MediaKind.Picture -> "image"
                        MediaKind.Video -> "video"
                    }
                }.sorted().joinToString(separator = "+"),
                pageSize = numResults,
                currentPage = offset,
            )
        )
    }

    override fun trackProfileUpdate(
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
    ) {
        // The nine figures are passed by position, most of them Ints, so the order must match
        // MemoryStats' constructor.
        track(
            MemoryStats(
                isLowRamDevice,
                availableMemory,
                freeMemory,
                largeHeapExtension,
                maxMemory,
                totalMemory,
                usedMemory,
                pluginName,
                roomId,
            )
        )
        // Asks Segment to send its queued events now; it does nothing when Segment is not
        // configured.
        if (flush) {
            segment?.flush()
        }
    }

    override fun trackGestureSent(type: GestureType) {
        track(
            GestureSent(
                when (type) {
                    GestureType.Paper -> "paper"
                    GestureType.Rock -> "rock"
                    GestureType.Scissors -> "scissors"
                    GestureType.MiddleFinger -> "middleFinger"
                    GestureType.Mitten -> "mitten"
                }
            )
        )
    }

    /**
     * The groupId is recorded under the name lobbyId.
     */
    override fun trackRoomSearch(
        numResults: Int,
        searchLength: Int,
        groupId: String,
    ) {
        track(
            RoomSearch(
                lobbyId = groupId,
                numResults = numResults,
                searchLength = searchLength,
            )
        )
    }

    /**
     * The three counts are passed by position into ItemCounts.
     */
    override fun trackItemCounts(first: Int, second: Int, third: Int) {
        track(ItemCounts(first, second, third))
    }

    /**
     * Each tab kind maps to a fixed label that is sent as written, and the target goes through
     * toName.
     */
    override fun logClick(screen: TabKind, target: TabTarget) {
        track(
            ProfileOpenedEvent(
                when (screen) {
                    TabKind.Feed -> "boid"
                    TabKind.DirectMessages -> "dm"
                    TabKind.FriendRequests -> "friend_requests"
                    TabKind.Friends -> "friends"
                    TabKind.GroupMembers -> "group_members"
                    TabKind.Groups -> "groups_title"
                    TabKind.Lobby -> "lobby"
                    TabKind.RoomFeed -> "room_feed"
                    TabKind.RoomMembers -> "room_members"
                    TabKind.RoomWaitlist -> "room_waitlist"
                },
                target.toName(),
            )
        )
    }

    override fun trackTimestampEvent(
        elapsedMillis: Long,
        quality: NetworkInfo?,
        roomId: String,
    ) {
        track(
            WebRtcConnected(
                // formatted as an unsigned value
                elapsedMillis.toULong().toString(),
                quality?.toWebRtcPayload(),
                roomId,
            )
        )
    }

    override fun trackShareTo(sheetKind: ShareSheetKind, set: Set<ShareTarget>) {
        track(
            ShareSheet(
                mode = when (sheetKind) {
                    ShareSheetKind.Chat -> "chat"
                    ShareSheetKind.Share -> "share"
                },
                targetInfo = set.map { target -> target.toName() }.sorted().joinToString(separator = "+"),
            )
        )
    }

    /**
     * The caller's argument names differ from the event's fields: roomCapacity goes to numWorlds
     * and largestBreakout to targetSize.
     */
    override fun trackRoomCapacity(focusCount: Int, roomCapacity: Int, nonFocusCount: Int, largestBreakout: Int) {
        track(
            RoomCapacity(
                numFocus = focusCount,
                numWorlds = roomCapacity,
                numNonFocus = nonFocusCount,
                targetSize = largestBreakout,
            )
        )
    }

    override fun trackCreateRoom(providerId: String?, name: String?, subtitle: String?) {
        // Shadows the parameter with the same value; it has no effect.
        val name = name
        track(
            TemplateChosen(
                templateName = name ?: if (providerId == null) "Build Your Own" else "Acme for Beginners",
                templateSubtitle = subtitle,
            )
        )
    }

    override fun trackDialogShown() {
        track(ColorPickerSettings())
    }

    /**
     * true is recorded as "temporary" and false as "permanent".
     */
    override fun trackRoomVisibility(private: Boolean) {
        track(
            RoomVisibility(
                visibilityMode = if (private) {
                    "temporary"
                } else {
                    "permanent"
                },
            )
        )
    }

    /**
     * Being inline and reified, T is the call site's static type. serializer(KType) throws
     * SerializationException when no serializer exists, and that happens in the caller before any
     * coroutine starts.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> track(payload: T) {
        // Looked up by type at run time, which also finds the Java events' Companion.serializer().
        track(serializer(typeOf<T>()) as KSerializer<T>, payload)
    }

    /**
     * The field is read once into a local so the launched coroutine uses the same instance. When
     * it is null, the event is dropped, not queued.
     */
    fun <T> track(kSerializer: KSerializer<T>, payload: T) {
        val segment = segment
        if (segment != null) {
            // The payload's toString runs on the caller's thread, before the launch.
            AnalyticsLogs.logger().d("Track $payload")
            scope.launch(ioDispatcher) {
                try {
                    // The serial name becomes the Segment event name; it is the fully qualified
                    // class name unless the class sets its own serial name.
                    val serialName = kSerializer.descriptor.serialName
                    // jsonObject throws if the payload does not encode to a JSON object; the catch
                    // below logs that failure instead of rethrowing.
                    val asMap = json.encodeToJsonElement(kSerializer, payload).jsonObject
                    segment.track(serialName, JsonObject(asMap + commonProperties))
                } catch (ex: Throwable) {
                    AnalyticsLogs.logger().e("Failed to segment.track: ${ex.message}")
                }
            }
        }
    }

    /**
     * Inner, so its collectors write the outer instance's flows; they run as long as the given
     * scope stays active.
     */
    inner class Authed(
        private val scope: CoroutineScope,
        private val firebase: FirebaseAnalytics,
        private val userRepository: FriendsRepository,
        userId: String,
        private val settingsRepository: UserProfileRepository,
    ) {

        init {
            // Set once, when Authed is constructed.
            firebase.setUserId(userId)

            scope.launch {
                // mapNotNull skips emissions whose result value is null, so the count only updates
                // once a list is present.
                userRepository.friends
                    .mapNotNull { it.result.value }
                    .collect { friends ->
                        firebase.setUserProperty("friendCount", friends.size.toString())

                        friendCount.value = friends.size
                    }
            }

            scope.launch {
                settingsRepository.observeUser(settingsRepository.userId)
                    .mapNotNull { it.result.value?.takeIf { user -> user.firstAppVersion != null } }
                    .map { it.firstAppVersion!! to it.isInternalTester }
                    .collect { (version, tester) ->
                        firebase.setUserProperty("androidFirstAppVersion", version.format())
                        // A null value removes the property in Firebase, so non-testers carry no
                        // tester property at all.
                        firebase.setUserProperty("isInternalTester", if (tester) "true" else null)

                        userProfile.value = version
                        isInternalTester.value = tester
                    }
            }
        }
    }

    object AnalyticsLogs {
        /**
         * Every log line from this class shares the "Analytics" tag.
         */
        fun logger() = Timber.tag("Analytics")
    }
}
