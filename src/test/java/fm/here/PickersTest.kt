/*
 * Opens each picker sheet and the media viewer over a HomeScreen back stack, drives their UI, and
 * checks what they hand back. start() registers a launcher under a test ResultKey in the shared
 * ResultRegistry, and that launcher appends every delivered result to results. It also lays out a
 * navigator the way the app lays out its back stack. Each picker test opens a destination carrying
 * that key, then asserts on results and that the navigator is back on HomeScreen. stop() removes
 * the launcher and stops Koin. The three timeline tests replace that content with a
 * VideoEditorTimeline alone.
 */
package fm.here

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.core.MediaResult
import fm.here.ui.features.imagepicker.ImagePickerSheet
import fm.here.ui.features.mediaviewer.MediaViewerOverlay
import fm.here.ui.features.mediaviewer.MediaViewerOverlayFactory
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performTextInput
import app.core.AuthedScope
import app.core.GifPickerState
import app.core.GiphyService
import app.core.MediaItem
import com.google.firebase.auth.FirebaseAuth
import fm.here.ui.features.gifpicker.GifPickerSheet
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubserver.StubServer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import fm.here.ui.features.colorpicker.ColorPickerSheet
import org.robolectric.Shadows.shadowOf
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import app.core.CameraType
import app.core.HereNavigator
import app.core.ImageLoaderHost
import app.core.ImageSize
import app.core.NamedLazyBlock
import app.core.Presenter
import app.core.ResultKey
import app.core.ResultRegistry
import app.core.StateRenderer3
import app.core.NavigationFactory
import app.core.ResultSupplier
import androidx.compose.runtime.currentComposer
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals
import com.slack.circuit.foundation.NavigableCircuitContent
import fm.here.ui.features.photopicker.PhotoPickerSheet
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.PresentationLayers
import fm.here.uicore.navigation.RecordContentHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import fm.here.ui.features.videoeditor.VideoEditorSheet
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubmedia.MediaStoreProvider
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import app.core.VideoEditorTimeline
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Each picker opened through the navigator over a screen, as its callers open it, hands its result back by its key. */
@RunWith(RobolectricTestRunner::class)
class PickersTest {
  @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

  /**
   * Assigned during the first composition, so it is read only after setContent, inside runOnIdle
   * or open().
   */
  private lateinit var navigator: HereNavigator
  /**
   * Holds results in delivery order; tests call single() on it, which also fails when more than
   * one result was delivered.
   */
  private val results = mutableListOf<Any>()
  private val key = ResultKey("picker-test")

  @Before
  fun start() {
    // Registers MediaStoreProvider under the authority "media", so URIs the tests add and photos
    // the pickers save resolve through it.
    Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    // HomeScreen's presenter and renderer are registered under qualifiers of the screen's class;
    // as factories, each lookup builds a new instance.
    loadKoinModules(module {
      factory<Presenter<*>>(TypeQualifier(HomeScreen::class)) { LabelPresenter("Home screen") }
      factory<StateRenderer3<*>>(TypeQualifier(HomeScreen::class)) { LabelUi() }
    })
    // Deliveries under key land in results; the block is named by the key's value.
    ResultRegistry.shared.launchers[key] = NamedLazyBlock<Any>(key.value) { result: Any -> results += result }
    val circuit = GlobalContext.get().get<Circuit>()
    compose.setContent {
      // HomeScreen is both the start and the one listed root class; as NavigationTest's last step
      // shows, a goTo on a listed class replaces the whole stack.
      navigator = NavigationFactory.createNavigator(HomeScreen, listOf(HomeScreen::class), {}, ResultSupplier<Unit> {}, currentComposer, 0)
      // as HereActivityContent lays the back stack out, with the app's image loaders
      ImageLoaderHost(GlobalContext.get().get()) {
        CircuitCompositionLocals(circuit) {
          // RecordContentHost's callback pops the navigator when a presented record is dismissed.
          NavigableCircuitContent(
            navigator, navigator.backStack,
            decoration = PresentationLayers(circuit.defaultNavDecoration, RecordContentHost { navigator.pop() }),
          )
        }
      }
    }
  }

  @After
  fun stop() {
    // Removing the launcher stops later deliveries through the shared registry from reaching this
    // test's list.
    ResultRegistry.shared.launchers.remove(key)
    stopKoin()
  }

  /**
   * goTo runs on the UI thread once idle; waitForIdle then lets the sheet compose before the test
   * looks for its nodes.
   */
  private fun open(picker: Destination) {
    compose.runOnIdle { navigator.goTo(picker) }
    compose.waitForIdle()
  }

  @Test
  fun photoPickerTakesAPhotoAndHandsItsUriBack() {
    open(PhotoPickerSheet(CameraType.Back, ImageSize.Medium, key))
    // The swap button's description names the camera it switches to, so after one tap from the
    // back camera it offers the back camera.
    compose.onNodeWithContentDescription("Swap to front camera").performClick()
    compose.onNodeWithContentDescription("Swap to back camera").assertExists()
    compose.onNodeWithText("Take photo").performClick()
    compose.waitForIdle()
    // A taken photo is handed back as a bare Uri, and single() fails on zero or several results.
    val photo = results.single() as Uri
    // the stand-in camera's frame, saved in the media store: orange for the front camera
    val bitmap = compose.activity.contentResolver.openInputStream(photo)!!.use { android.graphics.BitmapFactory.decodeStream(it) }
    assertNotNull(bitmap)
    // The first pixel must be the front camera's frame colour, which shows the swap took effect
    // before the capture.
    assertEquals(0xFFFB8C00.toInt(), bitmap.getPixel(0, 0))
    // Delivering the result also closes the sheet.
    compose.runOnIdle { assertEquals(HomeScreen, navigator.topDestination) }
  }

  @Test
  fun photoPickerHandsBackTheGalleryPick() {
    val image = MediaStoreProvider.addImage(compose.activity, "beach.png", 0xFF43A047.toInt())
    open(PhotoPickerSheet(CameraType.Back, ImageSize.Small, key))
    compose.onNodeWithContentDescription("Gallery").performClick()
    // nextStartedActivityForResult consumes the recorded request, so the second Gallery tap is
    // read afresh.
    val request = shadowOf(compose.activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
    assertEquals("image/*", request.intent.type)
    // no pick (the gallery closed): the sheet stays
    shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
    compose.runOnIdle { assertEquals(emptyList<Any>(), results) }
    compose.onNodeWithContentDescription("Gallery").performClick()
    // RESULT_OK with the image as data hands back that URI unwrapped.
    shadowOf(compose.activity).receiveResult(shadowOf(compose.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image))
    compose.runOnIdle { assertEquals(listOf(image), results) }
    compose.runOnIdle { assertEquals(HomeScreen, navigator.topDestination) }
  }

  @Test
  fun colorPickerHandsBackTheConfirmedColour() {
    open(ColorPickerSheet(Color.Red, key))
    // Every clickable node except the scrim's Close, in semantics order. The indexes depend on
    // this order: the 144 cells of the 12 x 12 grid come first, so index 144 is the next clickable
    // node.
    val cells = compose.onAllNodes(hasClickAction() and !hasContentDescription("Close"))
    // the grid's first cell (hue 195, the darkest shade), then the check mark beside the selection (after the 12 x 12 grid)
    cells[0].performClick()
    cells[144].performClick()
    // Only the check mark delivers. The colour is the first cell's hsl(195, 1, 0.2), not the Red
    // the sheet opened with.
    compose.runOnIdle { assertEquals(listOf(Color.hsl(195f, 1f, 0.2f)), results) }
    compose.runOnIdle { assertEquals(HomeScreen, navigator.topDestination) }
  }

  @Test
  fun gifPickerSearchesTheGifServiceAndHandsBackThePick() {
    // Port 0 lets the server take any free port, which port() reads back.
    val server = StubServer.start(0)
    try {
      // the signed-in user's scope holds the GIF repository; the GIF service is the stand-in server
      val auth = FirebaseAuth.getInstance()
      // Signing out, creating the account, and signing in when creation leaves no user (for
      // example when the account already exists) ends with a signed-in user in each case.
      auth.signOut()
      auth.createUserWithEmailAndPassword("gifs@example.com", "secret1")
      if (auth.currentUser == null) auth.signInWithEmailAndPassword("gifs@example.com", "secret1")
      // Idles the main looper on each poll, for up to 20 s, until sign-in has opened the
      // AuthedScope.
      compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value) != null
      }
      // Replaces the GiphyService Retrofit. Requests go to the local server's /giphy/ path with an
      // api_key query parameter added, and responses are parsed with the app's JSON instance from
      // Koin.
      loadKoinModules(module {
        single<Retrofit>(TypeQualifier(GiphyService::class)) {
          Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/giphy/")
            .callFactory(OkHttpClient.Builder().addInterceptor { chain ->
              chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().addQueryParameter("api_key", "k").build()).build())
            }.build())
            .addConverterFactory(get<Json>(TypeQualifier(Retrofit::class)).asConverterFactory("application/json".toMediaType())).build()
        }
      })
      open(GifPickerSheet(GifPickerState.GIF, key))
      // the trending GIFs first, then a search
      compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Happy dance").fetchSemanticsNodes().isNotEmpty() }
      // onNode fails if more than one node can take text, so the search field must be the only
      // one.
      compose.onNode(hasSetTextAction()).performTextInput("cat")
      compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Happy dance").fetchSemanticsNodes().isEmpty() }
      compose.onNodeWithContentDescription("Cat typing").performClick()
      // The tapped GIF comes back as a MediaItem.Gif, and only its id is compared.
      compose.runOnIdle { assertEquals(listOf("g3"), results.map { (it as MediaItem.Gif).id }) }
      compose.runOnIdle { assertEquals(HomeScreen, navigator.topDestination) }
    } finally {
      server.stop()
      FirebaseAuth.getInstance().signOut()
    }
  }

  @Test
  fun mediaViewerShowsAnImageFullScreenUntilBack() {
    val image = MediaStoreProvider.addImage(compose.activity, "sunset.png", 0xFFFB8C00.toInt())
    open(MediaViewerOverlayFactory.createOverlay(image.toString()))
    // The overlay built from the URI string carries an Image source holding that same string.
    compose.runOnIdle { assertEquals(MediaViewerOverlay(MediaViewerOverlay.Source.Image(image.toString())), navigator.topDestination) }
    compose.onNodeWithContentDescription("Back").performClick()
    compose.runOnIdle { assertEquals(HomeScreen, navigator.topDestination) }
  }

  @Test
  fun imagePickerHandsBackTheGalleryPick() {
    val image = MediaStoreProvider.addImage(compose.activity, "dog.png", 0xFF1E88E5.toInt())
    open(ImagePickerSheet(key, false))
    compose.onNodeWithText("Gallery").performClick()
    val request = shadowOf(compose.activity).nextStartedActivityForResult
    shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(image))
    // This sheet wraps an image pick in MediaResult.ImageResult, whereas PhotoPickerSheet hands
    // back the bare Uri.
    compose.runOnIdle { assertEquals(listOf(MediaResult.ImageResult(image)), results) }
    compose.runOnIdle { assertEquals(HomeScreen, navigator.topDestination) }
  }

  @Test
  fun imagePickerSendsAPickedVideoThroughTheEditorAndHandsBackTheTrimmedClip() {
    // The file holds 64 bytes, 0 to 63; the clip's length comes from the player info registered
    // under the same data source, not from these bytes.
    val video = MediaStoreProvider.addVideo(compose.activity, "clip.mp4", ByteArray(64) { it.toByte() })
    // the device's player knows the clip as 10 s long (no codec runs here)
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(compose.activity, video), ShadowMediaPlayer.MediaInfo(10_000, 0))
    open(ImagePickerSheet(key, true))
    compose.onNodeWithText("Gallery").performClick()
    shadowOf(compose.activity).receiveResult(shadowOf(compose.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(video))
    // A video pick delivers nothing yet; it puts the editor on top instead.
    compose.runOnIdle { assertTrue(navigator.topDestination is VideoEditorSheet) }
    // the range starts at 2 s of the 10 s clip, then the export
    compose.waitUntil(5000) { compose.onAllNodesWithContentDescription("Range start").fetchSemanticsNodes().isNotEmpty() }
    // Moves the range start to 0.2 of the clip: 0.2 × 10 000 ms = 2 000 ms, with the end left at
    // 10 000 ms.
    compose.onNodeWithContentDescription("Range start").performSemanticsAction(SemanticsActions.SetProgress) { it(0.2f) }
    compose.onNodeWithText("Send").performClick()
    // the export copies on the IO dispatcher, then hands the clip back on the main thread
    compose.waitUntil(5000) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); results.isNotEmpty() }
    val clip = (results.single() as MediaResult.VideoResult).uri
    val name = compose.activity.contentResolver.query(clip, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!
      .use { it.moveToFirst(); it.getString(0) }
    // The exported name carries the range in milliseconds, start 2000 and end 10000, from the
    // SetProgress above.
    assertEquals("trim_2000_10000.mp4", name)
    compose.runOnIdle { assertEquals(HomeScreen, navigator.topDestination) }
  }

  /** The editor's timeline seeks by the video's length as it is now, also after a first tap with another length. */
  @Test
  fun theEditorsTimelineSeeksByTheLengthItWasGivenLast() {
    // A state read during composition, so changing it recomposes the timeline with the new length.
    val length = androidx.compose.runtime.mutableStateOf(10.seconds)
    val seeks = mutableListOf<Duration>()
    // the timeline alone, in place of the navigator's content
    compose.runOnUiThread {
      compose.activity.setContent {
        VideoEditorTimeline(Duration.ZERO, length.value, { seeks += it }, { _, _ -> }, {}, 0, emptyList(), length.value, Modifier.testTag("timeline"))
      }
    }
    // a tap in the middle of the thumbnails' strip seeks to the middle of the video
    val middle: androidx.compose.ui.test.TouchInjectionScope.() -> Unit = { click(Offset(centerX, 8.dp.toPx())) }
    // Taps the horizontal centre 8 dp down, inside the strip. At 10 s that seeks to 5 s.
    compose.onNodeWithTag("timeline").performTouchInput(middle)
    // After the length becomes 20 s, the same tap must seek to 10 s, not the 5 s a length kept
    // from the first tap would give.
    compose.runOnIdle { length.value = 20.seconds }
    compose.onNodeWithTag("timeline").performTouchInput(middle)
    compose.runOnIdle { assertEquals(listOf(5.seconds, 10.seconds), seeks) }
  }

  /** A tap outside the timeline's range moves the range there and reports it finished, as a drag's end does. */
  @Test
  fun theEditorsTimelineFinishesTheRangeATapMoved() {
    val ranges = mutableListOf<Pair<Duration, Duration>>()
    var finished = 0
    compose.runOnUiThread {
      compose.activity.setContent {
        // Records each reported (start, end) pair and counts finishes; the range is 0 to 5 s of a
        // 10 s clip.
        VideoEditorTimeline(Duration.ZERO, 5.seconds, {}, { start, end -> ranges += start to end }, { finished++ }, 0, emptyList(), 10.seconds, Modifier.testTag("timeline"))
      }
    }
    // the range is the first half of the clip; the tap is three quarters along, outside it
    compose.onNodeWithTag("timeline").performTouchInput { click(Offset(width * 0.75f, 8.dp.toPx())) }
    // The single tap gives exactly one range change and one finish.
    compose.runOnIdle { assertEquals(1 to 1, ranges.size to finished) }
  }

  /** The timeline's range slider lies below the thumbnails' 48 dp strip, not over it. */
  @Test
  fun theEditorsTimelineLaysItsRangeSliderBelowTheStrip() {
    compose.runOnUiThread {
      compose.activity.setContent {
        VideoEditorTimeline(Duration.ZERO, 5.seconds, {}, { _, _ -> }, {}, 0, emptyList(), 10.seconds, Modifier.testTag("timeline"))
      }
    }
    // The timeline's top in root coordinates, the reference for the thumb's offset.
    val top = compose.onNodeWithTag("timeline").fetchSemanticsNode().boundsInRoot.top
    val thumb = compose.onNodeWithContentDescription("Range start").fetchSemanticsNode().boundsInRoot
    // Converts 48 dp to pixels with the test's density; on failure, the message prints the thumb's
    // bounds.
    assertTrue("$thumb", thumb.top >= top + with(compose.density) { 48.dp.toPx() })
  }

  @Test
  fun imagePickerHandsBackAPhotoFromItsCamera() {
    open(ImagePickerSheet(key, false))
    // Camera switches the sheet to its own capture, and Take photo delivers the shot.
    compose.onNodeWithText("Camera").performClick()
    compose.onNodeWithText("Take photo").performClick()
    compose.waitForIdle()
    val photo = (results.single() as MediaResult.ImageResult).uri
    // The saved photo's URI belongs to the provider registered in start(), showing the capture
    // went into the media store.
    assertEquals("media", photo.authority)
    compose.runOnIdle { assertEquals(HomeScreen, navigator.topDestination) }
  }
}
