/*
 * Tests the lobby background sheet under Robolectric. Koin is started with the app's modules plus
 * a test module that supplies the config, an HTTP client and Analytics. An authed scope is
 * declared holding a string and the test's coroutine scope. The sheet's presenter and renderer
 * come from Koin by the sheet's type. The recording navigator lets the test catch the
 * PhotoPickerSheet that "Choose a photo" opens, and answer it through ResultRegistry with an image
 * inserted into a MediaStore provider. The test then waits until the sheet shows the background
 * image.
 */
package app.core

import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.InternalCircuitApi
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.lobby.background.EditLobbyBackgroundSheet
import fm.here.ui.features.photopicker.PhotoPickerSheet
import stubmedia.MediaStoreProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.Call
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The lobby background sheet (EditLobbyBackgroundSheet's presenter and UI from LobbyBackgroundModule): Choose a photo
 * opens the photo picker; the photo it hands back is uploaded and saved as the profile's lobby background, which the
 * sheet then shows.
 */
@OptIn(InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LobbyBackgroundTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * This scope is declared in the authed Koin scope, and stop() cancels it so its coroutines end
     * with the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * goTo records each screen here, and peek reads the last one, so the test can find where the
     * sheet navigated.
     */
    private val visited = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After
    fun stop() {
        scope.cancel()
        stopKoin()
    }

    @Test
    fun pickedPhotoBecomesTheLobbyBackground() {
        val url = "http://127.0.0.1:1/"
        // Every endpoint in the config uses the same address.
        val config = AppConfig(url, url, 0L, url, 0L, null, "", url, AppConfig.ImageSizes(3, 2, 1), "", url, "", url)
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(ApiModule.module, DispatchersModule.module, AuthModule.module, UserModule.module, HomeModule.module, module {
                single { config }
                single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient() }
                // Analytics is a dynamic proxy; each call on it does nothing and returns null.
                single { java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics }
            })
        }.koin
        // The presenter and renderer below are resolved with this scope open; "lb1" and the
        // coroutine scope are declared into it by type.
        val authed = koin.createScope("_authed_", AuthedScope.qualifier)
        authed.declare("lb1")
        authed.declare(scope)
        val presenter = koin.get<Presenter<*>>(TypeQualifier(EditLobbyBackgroundSheet::class)) { parametersOf(EditLobbyBackgroundSheet, navigator) }
            as Presenter<LobbyState>
        val ui = koin.get<StateRenderer3<*>>(TypeQualifier(EditLobbyBackgroundSheet::class)) { parametersOf(EditLobbyBackgroundSheet, CircuitContext(null)) }
            as StateRenderer3<LobbyState>
        compose.setContent { ui.Content(presenter.present(), Modifier) }
        compose.onNodeWithText("Default background").assertExists()
        compose.onNodeWithText("Choose a photo").performClick()
        // The cast fails unless the last screen the presenter navigated to is the photo picker.
        val picker = visited.last() as PhotoPickerSheet
        // The provider is registered under the "media" authority, so MediaStore queries from the
        // app reach it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        fm.here.launcher.ScreenRun.firebaseApp()
        // A PNG filled with one colour is inserted, and its result is what the picker hands back.
        val photo = MediaStoreProvider.addImage(ApplicationProvider.getApplicationContext(), "beach.png", 0xFF43A047.toInt())
        // The picked photo is delivered on the main thread once composition is idle, keyed by the
        // picker screen the presenter opened.
        compose.runOnIdle { ResultRegistry.shared.onResult(picker, photo) }
        // The upload and the profile save finish asynchronously, so the test polls up to 10 s for
        // the image's description.
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Your lobby background")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Your lobby background").assertExists()
    }
}
