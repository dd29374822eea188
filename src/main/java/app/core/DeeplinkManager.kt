/*
 * Turns incoming Android intents into navigation destinations and email sign-in links, and
 * publishes them through two single-slot channels that keep only the newest pending value.
 * handleIntent looks at the intent's data URI first. An https email sign-in link goes to
 * signInChannel. A dynamic-link host is resolved asynchronously and fed back into routeUri through
 * DynamicLinkResultHandler. Any other URI goes to routeUri directly. Push-notification extras are
 * then mapped to a destination, unless routeUri has already returned a URI for the browser.
 * Whenever routeUri handles or redirects a link, it clears intent.data.
 */
package app.core

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class DeeplinkManager(
  val analytics: Analytics,
  val signInHandler: AuthManager,
  private val scope: CoroutineScope,
  private val reservedNames: ConfigSource,
  private val config: EnvironmentConfig,
  private val dynamicLinks: DynamicLinkSource,
) : DeeplinkHandler {
  /**
   * With capacity 1 and DROP_OLDEST, sending while a destination is still unconsumed replaces it
   * instead of failing, so trySend only fails once the channel is closed.
   */
  private val deeplinkChannel = Channel<Deeplink.Destination>(
    capacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  private val signInChannel = Channel<Deeplink.SignInWithEmailDeeplink>(
    capacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  /**
   * Built once, on first access; with receiveAsFlow, concurrent collectors share one channel, so
   * each value reaches only one of them.
   */
  override val deeplinks: Flow<Deeplink.Destination> by lazy { deeplinkChannel.receiveAsFlow() }
  override val signInLinks: Flow<Deeplink.SignInWithEmailDeeplink> by lazy { signInChannel.receiveAsFlow() }

  companion object {
    val SUPPORTED_HOSTS = setOf(
      "app.example",
      "sandbox.example",
      "sandbox-two.example",
      "dev-three.example",
      "links.example",
      "links-sandbox.example"
    )

    private val log: Timber.Tree
      get() = Timber.tag("DeeplinkManager")
  }

  override fun isHereLink(uri: Uri) =
    (uri.scheme == "http" || uri.scheme == "https") &&
      uri.host?.lowercase()?.let { it in SUPPORTED_HOSTS } == true

  override fun handleIntent(intent: Intent): Uri? {
    val data = intent.data
    if (data != null) {
      val dataHttps = if (data.scheme == "https") {
        data.toString()
      } else null
      // A throwing check is logged and counts as false, so the link falls through to dynamic-link
      // or regular routing instead of being lost.
      val emailSignIn = dataHttps?.takeIf { link ->
        runCatching { signInHandler.authService.isSignInWithEmailLink(link) }
          .onFailure { e -> AuthManager.log.e("Failed to isSignInWithEmailLink: ${e.message}") }
          .getOrDefault(false)
      }
      if (emailSignIn != null) {
        val deeplink = Deeplink.SignInWithEmailDeeplink(emailSignIn)
        // trySend is used because handleIntent is not suspending; a full buffer drops the older
        // link rather than failing.
        val result = signInChannel.trySend(deeplink)
        when {
          result.isSuccess -> log.d("Handled $deeplink")
          result.isFailure -> log.e("Failed to send SignInWithEmailDeeplink")
        }
      } else if ((data.scheme == "http" || data.scheme == "https") &&
        data.host?.lowercase() in config.dynamicLinkHostNames
      ) {
        // Dynamic link hosts are resolved asynchronously before routing.
        scope.launch {
          // Captures the intent so that routeUri can later clear its data once the resolved link
          // is routed.
          val onLink = DynamicLinkResultHandler(this@DeeplinkManager, intent)
          dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(onLink)
            .addOnFailureListener { e -> log.e("Failed to get deeplink: ${e.message}") }
            .await()
        }
      } else {
        // A non-null result is a URI to open in the browser; returning here skips the push-extra
        // handling below.
        routeUri(intent, data)?.let { return it }
      }
    }
    // Reached when there was no data URI, the URI was consumed, or it was ignored, so a
    // notification intent can also carry push extras.
    val messageId = intent.getStringExtra("google.message_id")
    // Only send push click event if this is a message notification
    if (messageId != null) {
      val type = intent.getStringExtra("type")
      if (type != null) {
        val deeplink = when (type) {
          "dm", "dmReaction" -> {
            val chatId = intent.getStringExtra("chatId")
            if (chatId != null) {
              val groupId = intent.getStringExtra("groupId")
              // The presence of groupId alone decides between a group chat and a direct chat for
              // the same chatId.
              if (groupId != null) GroupChatDeeplink(chatId, groupId) else DmChatDeeplink(chatId)
            } else {
              null
            }
          }
          "friend", "contactBookSignup" -> Deeplink.Destination.FriendsDestination.INSTANCE
          "roomEntry", "chat", "addToRoom", "chatReaction", "roomTransfer" -> {
            val boardId = intent.getStringExtra("boardId")
            if (boardId != null) Deeplink.Destination.RoomDeeplink(boardId) else null
          }
          else -> {
            log.e("Unexpected push notification type: $type")
            null
          }
        }
        if (deeplink != null) {
          // The raw type string is logged, so "dm" and "dmReaction" stay distinguishable in
          // analytics.
          analytics.log(Analytics.Event.PushOpened(type), deeplink.path)
          deeplinkChannel.trySend(deeplink)
        }
      }
    }
    return null
  }

  /**
   * Has three outcomes. A configured deeplink host with a known path sends a destination and
   * returns null. A configured host with an unknown path, or a host in SUPPORTED_HOSTS that this
   * build doesn't handle, returns the URI for the browser. Anything else is ignored and returns
   * null.
   */
  fun routeUri(intent: Intent, uri: Uri): Uri? {
    if ((uri.scheme == "http" || uri.scheme == "https") &&
      uri.host?.lowercase() in config.deeplinkHostNames
    ) {
      // For a valid domain, invalid URIs are always redirected to the browser.
      (resolveDestination(uri))?.let { destination ->
        log.d("Handled $destination (url=$uri)")
        intent.data = null
        // utm_source may be absent, in which case null is passed to the event.
        analytics.log(Analytics.Event.UtmOpened(uri.getQueryParameter("utm_source")), destination.path)
        deeplinkChannel.trySend(destination)
        return null
      }
      log.w("Redirecting to browser: $uri")
      intent.data = null
      return uri
    } else if (isHereLink(uri)) {
      log.w("Can't handle deeplink in ${config.displayName}. Redirecting to browser: $uri")
      intent.data = null
      return uri
    } else {
      log.w("Ignoring arbitrary URL: $uri")
      return null
    }
  }

  // Returns null for URIs that are unknown or invalid.
  private fun resolveDestination(uri: Uri): Deeplink.Destination? {
    // Decoded path segments, so "/join/abc" gives ["join", "abc"] and a trailing slash adds no
    // empty segment.
    val segments = uri.pathSegments
    return when (segments.size) {
      1 -> {
        val path = segments[0]
        when (path) {
          "f" -> Deeplink.Destination.FriendsDestination.INSTANCE
          "m" -> Deeplink.Destination.MessagesDestination.INSTANCE
          "l", "lobby" -> {
            // Missing or "false"/"0" gives false. For example, "/l?onboarding=true" gives
            // OnboardDestination, and "/lobby" gives LobbyDestination.
            val onboarding = uri.getBooleanQueryParameter("onboarding", false)
            if (onboarding) Deeplink.Destination.OnboardDestination.INSTANCE else Deeplink.Destination.LobbyDestination.INSTANCE
          }
          else -> {
            // For example, "/ab12" gives RoomDeeplink("ab12"), while "/a" (too short), "/ab-c"
            // (non-alphanumeric) and any reserved route give null.
            if (path.length >= 2 && path.all { it.isLetterOrDigit() } &&
              path !in reservedNames.reservedRoutes) {
              Deeplink.Destination.RoomDeeplink(path)
            } else {
              null // Invalid or reserved name
            }
          }
        }
      }
      2 ->
        when {
          segments[0] == "join" && segments[1].matches(Tokens.regex) ->
            Deeplink.Destination.JoinGroupDeeplink(segments[1])
          segments[0] == "h" && segments[1].matches(Tokens.regex) ->
            Deeplink.Destination.GroupDeeplink(segments[1])
          else -> null // Unknown path or invalid group token
        }
      else -> null // Unknown path
    }
  }
}
