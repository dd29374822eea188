package fm.here.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.auth.api.identity.AccountPickerActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** Run by [Launcher] (not a test: surefire's name patterns skip it). */
@RunWith(RobolectricTestRunner::class)
class ScreenRun {
  private var shot = 0
  private var lastToast: String? = null
  private var lastNotification: android.app.Notification? = null
  private var shownNotification: android.app.Notification? = null
  /** The text the app shared last (a share chooser's), whose last word (its link) --shared-link opens. */
  private var lastShared: String? = null
  /** The uid of the account that --send-message, --send-friend-request, --typing and --call act as (--as EMAIL). */
  private var actor: String? = null
  /** The call members --join-call started, by account id (--call-mic / --call-camera turn their media on and off). */
  private val callMembers = mutableMapOf<String, CallMember>()

  companion object {
    /**
     * The stand-in server (stubs/server) the app's local environment points at, started inside Robolectric's sandbox so
     * that what it writes to Firestore for the app (friend requests) and reads from it (profiles) is the app's Firestore.
     */
    @JvmStatic
    @org.junit.BeforeClass
    fun startStubServer() {
      try {
        val port = Integer.getInteger("stub.server.port", 8089)
        stubserver.StubServer.start(port)
        if (port != 8089) System.setProperty("local.server.url", "http://localhost:$port/")
      } catch (e: java.net.BindException) {
        println("stub server port busy: using the stub server already running there")
      }
    }

    /** Initializes the default FirebaseApp once, with local options. */
    @JvmStatic
    fun firebaseApp() {
      val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
      if (com.google.firebase.FirebaseApp.getApps(context).isEmpty()) {
        com.google.firebase.FirebaseApp.initializeApp(context,
          com.google.firebase.FirebaseOptions.Builder().setApplicationId("local").setApiKey("local").setProjectId("local").build())
      }
    }
  }

  @Test
  fun run() {
    // frames come as the clock advances (one per idle step): an endless animation (the lobby's boids) would keep
    // Robolectric's unpaused choreographer drawing frames without end inside one idle
    ShadowChoreographer.setPaused(true)
    // the device is online (Robolectric's default network has no internet capability)
    val connectivity = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
    val internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    // the phone's earpiece and speaker, the call's audio routes (Robolectric's device has none)
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager::class.java)!!)
      .setAvailableCommunicationDevices(listOf(android.media.AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, android.media.AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
        .map { type ->
          // outputs (the builder leaves a device's port without a role: AudioPort.ROLE_SINK is 2)
          org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder().setType(type).build()
            .also { org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField<Any>(it, "mPort"), "mRole", 2) }
        })
    // a bind to the call's service reaches its binder, as Android's bind does (Robolectric hands a null one)
    val callService = Robolectric.buildService(fm.here.webrtc.service.WebRtcService::class.java).create().get()
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
      android.content.ComponentName(callService, fm.here.webrtc.service.WebRtcService::class.java), callService.onBind(Intent()))
    // the media store stand-in (stubs/media): the gallery the pickers read and the camera stand-in saves into
    Robolectric.setupContentProvider(stubmedia.MediaStoreProvider::class.java, "media")
    // the contacts provider stand-in (stubs/media): the address book the invite contacts sheet reads
    Robolectric.setupContentProvider(stubmedia.ContactsProvider::class.java, "com.android.contacts")
    // the device's player: Robolectric's, playing any source as a 10-second video (no codec runs here)
    org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10_000, 0) }
    // the default FirebaseApp, as google-services' init provider makes it on a device (the Storage stand-in reads
    // picked content through its context)
    firebaseApp()
    // the 'advanced' feature split pushed for the local testing installer, as bundletool's --local-testing install does
    LocalTestingSplits.push(androidx.test.core.app.ApplicationProvider.getApplicationContext(), "advanced")
    val steps = Launcher.split(System.getProperty("launcher.args", ""))
    val name = System.getProperty("launcher.activity")?.takeIf { it.isNotBlank() } ?: "fm.here.ui.HereActivity"
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(name) as Class<out Activity>
    var i = 0
    val intent = if (steps.size >= 2 && steps[0] == "--link") {
      i = 2
      Intent(Intent.ACTION_VIEW, Uri.parse(steps[1]))
    } else if (steps.size >= 2 && steps[0] == "--share") {
      // -Dactivity=fm.here.ui.features.share.ShareActivity: the SEND intent another app's share sheet starts it with
      i = 2
      Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, steps[1])
    } else {
      Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    }
    var controller: ActivityController<out Activity> = Robolectric.buildActivity(cls, intent).setup()
    screen("start ${cls.simpleName}", controller.get())
    while (i < steps.size) {
      val step = steps[i++]
      // opens the link the app shared last (a share chooser's text) like --link: how another account gets a group's link
      if (step == "--shared-link") { controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(lastShared?.substringAfterLast(' ') ?: ""))); screen(step, controller.get()); continue }
      val arg = if (step !in setOf("--back", "--sms", "--email-link", "--sign-out", "--restart", "--wait", "--tap-notification", "--scroll", "--send-friend-request", "--typing", "--join-call", "--allow") && i < steps.size) steps[i++] else ""
      when (step) {
        "--click" -> click(controller.get(), arg)
        // the last element showing that text (a sheet's, where the screen under it shows the same text)
        "--click-last" -> click(controller.get(), arg, last = true)
        // a long press on the element showing that text (a chat message's options)
        "--long-click" -> click(controller.get(), arg, SemanticsActions.OnLongClick)
        "--type" -> type(controller.get(), arg)
        // a finger on the window at fractions X,Y of its size, held 1 s (a long press on the room's canvas)
        "--long-press" -> touch(controller.get(), arg.split(",").map { it.toFloat() }, 1000)
        // a finger drawn from X1,Y1 to X2,Y2 (fractions of the window) in ten moves (a stroke on a focused artboard)
        "--drag" -> touch(controller.get(), arg.split(",").map { it.toFloat() }, 0)
        // an icon button with neither text nor description, by the number the screen printed it under
        "--icon" -> icons(controller.get()).getOrNull(arg.toInt() - 1)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
            ?: println("!! no icon $arg")
        "--back" -> back(controller.get())
        // a tap at X,Y (pixels) where no text or icon names the spot (the room's canvas)
        "--tap" -> arg.split(",").map { it.trim().toFloat() }.let { (x, y) -> tap(controller.get(), x, y) }
        // two seconds of real time, the app's main thread running between (a debounced call waits on the real clock)
        "--wait" -> repeat(20) {
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
          Thread.sleep(100)
        }
        // the SMS code the Firebase Auth stand-in issued last (it is only logged), typed like --type
        "--sms" -> type(controller.get(), com.google.firebase.auth.PhoneAuthProvider.lastSmsCode ?: "")
        "--link" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
        "--pick" -> pick(controller.get(), arg)
        // adds a solid green image named ARG to the media store stand-in, as a download or another app would
        "--add-image" -> println("  added ${stubmedia.MediaStoreProvider.addImage(controller.get(), arg, 0xFF43A047.toInt())}")
        // answers the gallery the app opened last (ACTION_GET_CONTENT) with the media store's image named ARG
        "--pick-image" -> pickImage(controller.get(), arg)
        // adds a 10-second video named ARG to the media store stand-in (its frame reader knows it as 10 s long)
        "--add-video" -> println("  added ${addVideo(controller.get(), arg)}")
        // puts a small picture at Storage path ARG in the stand-in, as the app's operators upload content (e.g. mural-remix/frames/gold.png)
        "--put-file" -> println("  put ${com.google.firebase.storage.FirebaseStorage.getInstance().reference.child(arg).putBytes(java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFFFB300.toInt()) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()).let { arg }}")
        // puts a room template named ARG in the Firestore stand-in (roomTemplates, marked as a template), as the app's operators make them
        "--put-template" -> com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("roomTemplates").document().let { doc ->
          doc.set(mapOf("isTemplate" to true, "roomId" to doc.id, "name" to arg, "title" to arg)); println("  template $arg (${doc.id})") }
        // opens the sign-in link the Firebase Auth stand-in emailed last (it is only logged), like --link
        "--email-link" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(com.google.firebase.auth.FirebaseAuth.lastEmailLink ?: "")))
        // signs out as the settings' Sign out does (its back stack restarts at the start): the app's screens close while
        // the user is still signed in (a room's view model leaves the room in its in-room scope), then the start shows
        // the welcome screen
        "--sign-out" -> {
          controller.pause().stop().destroy()
          com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
          controller = Robolectric.buildActivity(cls, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        }
        // closes the activity and opens the app again in this process (the stand-ins keep their state)
        "--restart" -> {
          controller.pause().stop().destroy()
          controller = Robolectric.buildActivity(cls, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        }
        // scrolls the first scrollable list down by a screen (a lazy list composes only the rows it shows)
        "--scroll" -> allNodes(controller.get()).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
          ?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, it.size.height.toFloat()) } ?: println("!! nothing to scroll")
        // an FCM message as Play services hands it to the app's messaging service: title= and body= make its notification, the rest is its data
        "--push" -> push(arg)
        // adds a contact "NAME,PHONE,EMAIL" (either may be empty) to the contacts provider stand-in, as the device's owner would
        "--add-contact" -> arg.split(",").let { println("  contact ${stubmedia.ContactsProvider.addContact(it[0], it.getOrNull(1), it.getOrNull(2))}") }
        // the user allows the permissions the app asked for last (the system's dialog): granted, and the answer delivered
        "--allow" -> allow(controller.get())
        // another app shares the text ARG into this one: Android starts the share target with a SEND intent
        "--share" -> controller = Robolectric.buildActivity(fm.here.ui.features.share.ShareActivity::class.java,
          Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg)).setup()
        // another app shares a new image named ARG (a solid blue one, put in the media store stand-in)
        "--share-image" -> controller = Robolectric.buildActivity(fm.here.ui.features.share.ShareActivity::class.java,
          Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, stubmedia.MediaStoreProvider.addImage(controller.get(), arg, 0xFF1E88E5.toInt()))).setup()
        // another app shares a new 10-second video named ARG (put in the media store stand-in): the video editor opens first
        "--share-video" -> controller = Robolectric.buildActivity(fm.here.ui.features.share.ShareActivity::class.java,
          Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, addVideo(controller.get(), arg))).setup()
        // taps the notification posted last: its intent reaches the running activity, as Android delivers it
        "--tap-notification" -> lastNotification?.let { controller.newIntent(shadowOf(it.contentIntent).savedIntent) } ?: println("!! no notification")
        // another account acts while this one stays signed in: the steps below go to the stub server with its token
        "--as" -> actor = com.google.firebase.auth.FirebaseAuth.getInstance().uidOf(arg) ?: run { println("!! no account $arg"); null }
        // that account sends the signed-in user a direct message (the chat API's first message of a chat)
        "--send-message" -> act("chat", org.json.JSONObject().put("uid", me()).put("messageId", "m${System.nanoTime()}").put("type", "text").put("message", arg))
        "--send-friend-request" -> act("friends/request", org.json.JSONObject().put("userId", me()))
        // that account types in its direct chat with the signed-in user: over its own socket, what the app's input sends
        // ("userTyping" {chatId, userId, typingStatus: active}); the chat shows it for 1.5 s
        "--typing" -> actor?.let { uid ->
          val chat = org.koin.core.context.GlobalContext.get().getScope(app.core.AuthedScope.qualifier.value).get<app.core.ChatRepository>()
            .chats.value?.values?.firstOrNull { it.groupId == null && it.otherMemberIds == setOf(app.core.UserId(uid)) }
          chat?.let { typing(uid).emit("userTyping", org.json.JSONObject().put("chatId", it.id).put("userId", uid).put("typingStatus", "active")) }
            ?: println("!! no chat with the --as account")
        } ?: println("!! no --as account")
        // that account calls the signed-in user: a new room named ARG on the room service, its invite in their direct chat
        // The --as account asks to join the room the user is in, as NAME (its waitlist entry, as the bouncer's Ask to Join writes it).
        "--ask-to-join" -> actor?.let { uid -> kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().getScope(app.core.AuthedScope.qualifier.value)
          .get<app.core.RoomWaitlistService>().add(app.core.KoinScopes.getScope().get<app.core.RoomId>().token, uid, arg) } } ?: println("!! no --as account")
        // The --as account is in the room the user is in, as NAME (its presence under status/{room}/{uid}, as the app announces its own).
        "--enter-room" -> actor?.let { uid -> kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().getScope(app.core.AuthedScope.qualifier.value)
          .get<app.core.RoomPresenceWriter>().announceDatabase(app.core.KoinScopes.getScope().get<app.core.RoomId>().token, uid,
            fm.here.api.features.room.data.RoomUserUpdate(color = app.core.Optional.present(fm.here.api.features.room.data.RoomColor.Blue), name = app.core.Optional.present(arg), state = app.core.Optional.present("online"))) } } ?: println("!! no --as account")
        "--call" -> act("room", org.json.JSONObject().put("name", arg))?.let { room ->
          act("chat", org.json.JSONObject().put("uid", me()).put("messageId", "m${System.nanoTime()}").put("type", "invite").put("message", room.getString("roomId")))
        }
        // that account posts TEXT in the feed of the room the app is in (a feed item, as its feed's input writes one)
        "--post-feed" -> actor?.let { uid -> app.core.KoinScopes.findScope()?.let { room -> kotlinx.coroutines.runBlocking {
          app.core.RoomFeedItemRepository(room.get(), room.get(), room.get<app.core.RoomId>().token, uid).addText(arg, null) } } ?: println("!! not in a room") }
          ?: println("!! no --as account")
        // that account joins the call of the room the app is in (a member, its camera tile with mic and camera off as the app
        // spawns it, its Janus session)
        "--join-call" -> app.core.KoinScopes.findScope()?.get<app.core.RoomId>()?.token?.let { room ->
          act("room/$room", org.json.JSONObject())
          act("camera", org.json.JSONObject().put("uid", actor).put("currentBoardId", room).put("isVideoOn", false).put("isAudioOn", false))
          callMembers[actor!!] = CallMember(room, actor!!)
        } ?: println("!! not in a room")
        // that call member turns their mic or camera on or off (ARG on|off), as the app's own member does
        "--call-mic", "--call-camera" -> org.koin.core.context.GlobalContext.get().getScope(app.core.AuthedScope.qualifier.value).let { authed ->
          val tile = callMembers[actor]?.room?.let { authed.get<app.core.BoardElementRepository>().observeElements(it).value?.result?.value }
            ?.filterIsInstance<app.core.BoardItem.CameraBoardItem>()?.firstOrNull { it.userId == actor }
          tile?.let { callMembers[actor]!!.setMedia(step == "--call-mic", arg == "on",
            app.core.BoardElementRepository(authed.get(), authed.get(), authed.get(), authed.get(), actor!!), it) } ?: println("!! no --join-call member's tile")
        }
        // that account's call member (--join-call) sends the emote TEXT over the call's data channel, in the middle of its
        // camera tile as the room's board has it (as the app's own reactions go); the app's main thread runs half a second
        "--emote" -> callMembers[actor]?.let { bob ->
          val room = app.core.KoinScopes.findScope()
          val tile = room?.get<app.core.BoardElementRepository>()?.observeElements(room.get<app.core.RoomId>().token)?.value?.result?.value
            ?.filterIsInstance<app.core.BoardItem.CameraBoardItem>()?.firstOrNull { it.userId == actor }
          bob.emote(arg, (tile?.position?.x ?: 0f) + (tile?.size?.width ?: 0f) / 2, (tile?.position?.y ?: 0f) + (tile?.size?.height ?: 0f) / 2)
          repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(100) }
        } ?: println("!! no --join-call member")
        else -> println("unknown step: $step (use --click TEXT, --type TEXT, --long-press X,Y, --drag X1,Y1,X2,Y2, --icon N, --wait, --back, --link URL, --pick ACCOUNT, --add-image NAME, --add-video NAME, --pick-image NAME, --email-link, --sign-out, --restart, --push QUERY, --tap-notification, --add-contact NAME,PHONE,EMAIL, --allow, --scroll, --share TEXT, --share-image NAME, --share-video NAME, --as EMAIL, --send-message TEXT, --send-friend-request, --typing, --call ROOM, --join-call, --call-mic on|off, --call-camera on|off, --emote TEXT, --post-feed TEXT, --enter-room NAME)")
      }
      screen("$step $arg".trim(), controller.get())
    }
  }

  private fun touch(activity: Activity, at: List<Float>, holdMs: Long) {
    val view = activity.window.decorView
    val points = if (at.size < 4) listOf(at[0] to at[1]) else (0..10).map { at[0] + (at[2] - at[0]) * it / 10 to at[1] + (at[3] - at[1]) * it / 10 }
    val down = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, p: Pair<Float, Float>) {
      val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, p.first * view.width, p.second * view.height, 0)
      view.dispatchTouchEvent(event)
      event.recycle()
      // a gesture's timeouts run on the real clock (like --wait)
      repeat(if (action == android.view.MotionEvent.ACTION_DOWN) (holdMs / 100).toInt().coerceAtLeast(1) else 1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (holdMs > 0) 100 else 20))
        if (holdMs > 0) Thread.sleep(100)
      }
    }
    send(android.view.MotionEvent.ACTION_DOWN, points.first())
    points.drop(1).forEach { send(android.view.MotionEvent.ACTION_MOVE, it) }
    send(android.view.MotionEvent.ACTION_UP, points.last())
  }

  private fun allow(activity: Activity) {
    // the screen capture consent (the MediaProjection dialog) when that is what the app asked for last
    if (CallMember.allowCapture(activity)) return
    val request = shadowOf(activity).lastRequestedPermission ?: return println("!! no permission asked")
    shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    // the answered request is over (Android clears this when it delivers the result), so a later one is asked again
    org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
      IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
  }

  private fun idle() {
    val ms = Integer.getInteger("launcher.idleMs", 2000)
    repeat(ms / 100) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
      Thread.sleep(10)
    }
  }

  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  private fun screen(title: String, activity: Activity) {
    roots(activity).forEach(CallMember::showSurfaces)
    idle()
    // Compose measures (and so makes a lazy list's items) when the window draws, which Robolectric does not do by itself
    for (root in roots(activity)) forEachView(root) { v -> if (v is ViewRootForTest) v.measureAndLayoutForTest() }
    println("=== screen after: $title (${activity.javaClass.simpleName}${if (activity.isFinishing) ", finishing" else ""})")
    iconIds = icons(activity).map { it.id }
    for (root in roots(activity)) {
      forEachView(root) { v ->
        if (v is ViewRootForTest) printNode(v.semanticsOwner.unmergedRootSemanticsNode, 0)
        else if (v is TextView && v.isShown && v.text.isNotEmpty()) println("  [view] ${v.text}")
      }
    }
    val toast = ShadowToast.getTextOfLatestToast()
    if (toast != null && toast != lastToast) println("  [toast] $toast")
    lastToast = toast
    lastNotification?.takeIf { it !== shownNotification }?.extras
      ?.let { println("  [notification] ${it.getCharSequence("android.title")}: ${it.getCharSequence("android.text")}") }
    shownNotification = lastNotification
    shadowOf(activity).peekNextStartedActivity()?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
      ?.let { lastShared = it; println("  [shared] $it") }
    shadowOf(activity).nextStartedActivity?.let { println("  [started] $it") }
    screenshot(activity)
  }

  private fun printNode(node: SemanticsNode, depth: Int, inClickable: Boolean = false) {
    val c = node.config
    val pad = "  ".repeat(depth + 1)
    val isClickable = inClickable || c.getOrNull(SemanticsActions.OnClick) != null
    val disabled = c.contains(SemanticsProperties.Disabled)
    val clickable = if (disabled) " (disabled)" else if (isClickable) " (click)" else ""
    c.getOrNull(SemanticsProperties.Text)?.forEach { println("$pad${it.text}$clickable") }
    c.getOrNull(SemanticsProperties.EditableText)?.let {
      println("$pad[edit] ${it.text}${if (c.getOrNull(SemanticsProperties.Focused) == true) " (focused)" else ""}")
    }
    c.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("$pad[desc] $it$clickable") }
    c.getOrNull(SemanticsProperties.TestTag)?.let { println("$pad[tag] $it") }
    if (node.id in iconIds) println("$pad[icon ${iconIds.indexOf(node.id) + 1}]$clickable")
    val more = if (c.getOrNull(SemanticsProperties.Text) != null) 1 else 0
    for (child in node.children) printNode(child, depth + more, isClickable)
  }

  /** Every window's root view: the activity's, dialogs', popups'. */
  private fun roots(activity: Activity): List<View> {
    val out = mutableListOf<View>(activity.window.decorView)
    try {
      val wmg = Class.forName("android.view.WindowManagerGlobal")
      val global = wmg.getMethod("getInstance").invoke(null)
      @Suppress("UNCHECKED_CAST")
      val names = wmg.getMethod("getViewRootNames").invoke(global) as Array<String>
      for (n in names) {
        val v = wmg.getMethod("getRootView", String::class.java).invoke(global, n) as View?
        if (v != null && v !in out && v.isShown) out += v
      }
    } catch (e: Exception) {
      // only the activity's window then
    }
    return out
  }

  private fun forEachView(v: View, f: (View) -> Unit) {
    f(v)
    if (v is ViewGroup) for (k in 0 until v.childCount) forEachView(v.getChildAt(k), f)
  }

  private fun allNodes(activity: Activity): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
    for (root in roots(activity)) forEachView(root) { v -> if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode) }
    return out
  }

  private var iconIds: List<Int> = emptyList()

  /** Clickable nodes that show no text or description, themselves or below them (icon buttons without a label). */
  private fun icons(activity: Activity): List<SemanticsNode> {
    fun labelled(n: SemanticsNode): Boolean = texts(n).isNotEmpty() || n.children.any(::labelled)
    return allNodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !labelled(it) }
  }

  private fun texts(n: SemanticsNode): List<String> =
    (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
      (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

  private fun click(activity: Activity, text: String, what: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick, last: Boolean = false) {
    val nodes = allNodes(activity).let { if (last) it.reversed() else it }
    // shown text first, then a content description, then a part of either
    val node = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
      ?: nodes.firstOrNull { text in texts(it) } ?: nodes.firstOrNull { n -> texts(n).any { it.contains(text) } }
    if (node == null) { println("!! no node with text \"$text\""); return }
    var n: SemanticsNode? = node
    while (n != null && n.config.getOrNull(what) == null) n = n.parent
    val action = n?.config?.getOrNull(what)?.action
    if (action == null) println("!! \"$text\" is not clickable")
    else if (n.config.contains(SemanticsProperties.Disabled)) println("!! \"$text\" is disabled")
    else action()
  }

  private fun type(activity: Activity, text: String) {
    val nodes = allNodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    val node = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: nodes.firstOrNull()
    if (node == null) { println("!! no text field"); return }
    node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
  }

  /**
   * Runs the activity the app last started for a result through an intent sender (the Google sign-in
   * stand-in's account picker) with [account] picked, and hands its result back: Robolectric delivers none.
   */
  private fun pick(activity: Activity, account: String) {
    val request = shadowOf(activity).lastIntentSenderRequest ?: run { println("!! nothing was started for a result"); return }
    val intent = Intent(shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent)
      .putExtra(AccountPickerActivity.EXTRA_ACCOUNT, account)
    @Suppress("UNCHECKED_CAST")
    val picker = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    shadowOf(activity).callOnActivityResult(request.requestCode, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
  }

  /** A video [name] in the media store, known to Robolectric's frame reader as 10 seconds long. */
  private fun addVideo(context: android.content.Context, name: String): Uri =
    stubmedia.MediaStoreProvider.addVideo(context, name, ByteArray(1024) { it.toByte() }).also { uri ->
      org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(org.robolectric.shadows.util.DataSource.toDataSource(context, uri), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "10000")
    }

  /** Hands the media store's image [name] to the content request (a gallery or document picker) the app started last. */
  private fun pickImage(activity: Activity, name: String) {
    val request = shadowOf(activity).nextStartedActivityForResult ?: run { println("!! nothing was started for a result"); return }
    val uri = stubmedia.MediaStoreProvider.find(name) ?: run { println("!! no image named $name in the media store"); return }
    println("  ${request.intent.action} ${request.intent.type} -> $uri")
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
  }

  private fun push(query: String) {
    val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m${System.nanoTime()}")
    Uri.parse("?$query").let { q -> q.queryParameterNames.forEach { k ->
      intent.putExtra(if (k == "title" || k == "body") "gcm.n.$k" else k, q.getQueryParameter(k))
    } }
    // a notification message (FCM's flag for one: its SDK shows it)
    if (intent.hasExtra("gcm.n.title")) intent.putExtra("gcm.n.e", "1")
    // the app's process in the background (the user left it), where the messaging SDK shows the notification itself
    val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
    shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setProcesses(listOf(
      android.app.ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null)
        .apply { importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
    val service = Robolectric.buildService(Class.forName("fm.here.app.notification.NotificationService") as Class<com.google.firebase.messaging.FirebaseMessagingService>).create().get()
    val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
    val before = shown.allNotifications.toSet()
    service.handleIntent(intent)
    lastNotification = (shown.allNotifications - before).firstOrNull() ?: lastNotification
  }

  /** The --as accounts' own realtime sockets (--typing), each connected once. */
  private val sockets = mutableMapOf<String, io.socket.client.Socket>()

  private fun typing(uid: String): io.socket.client.Socket = sockets.getOrPut(uid) {
    val url = "http://localhost:${Integer.getInteger("stub.server.port", 8089)}/"
    val socket = io.socket.client.IO.socket(java.net.URI(url), io.socket.client.IO.Options().apply { auth = mapOf("token" to uid) })
    val connected = java.util.concurrent.CountDownLatch(1)
    socket.once(io.socket.client.Socket.EVENT_CONNECT) { connected.countDown() }
    socket.connect()
    connected.await(5, java.util.concurrent.TimeUnit.SECONDS)
    socket
  }

  private fun me(): String? = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid

  /** POSTs [body] to the stub server's [path] as the --as account; its answer, or null (printed) when refused. */
  private fun act(path: String, body: org.json.JSONObject): org.json.JSONObject? {
    val uid = actor ?: run { println("!! no --as account"); return null }
    val url = "http://localhost:${Integer.getInteger("stub.server.port", 8089)}/$path"
    val request = okhttp3.Request.Builder().url(url).header("X-Auth-Token", uid)
      .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    return okhttp3.OkHttpClient().newCall(request).execute().use { r ->
      val text = r.body?.string().orEmpty()
      if (r.isSuccessful) org.json.JSONObject(text) else null.also { println("!! POST $path: ${r.code} $text") }
    }
  }

  private fun back(activity: Activity) {
    if (activity is ComponentActivity) activity.onBackPressedDispatcher.onBackPressed() else activity.onBackPressed()
  }

  private fun screenshot(activity: Activity) {
    if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return
    try {
      val v = activity.window.decorView
      if (v.width <= 0 || v.height <= 0) return
      val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
      v.draw(Canvas(bmp))
      val f = File("target/screen-${++shot}.png")
      FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
      println("  [screenshot] $f")
    } catch (t: Throwable) {
      println("  (no screenshot: $t)")
    }
  }

}

/** A finger down and up at [x], [y] on the activity's window. */
private fun tap(activity: android.app.Activity, x: Float, y: Float) {
  val time = android.os.SystemClock.uptimeMillis()
  for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
    activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, action, x, y, 0))
}
