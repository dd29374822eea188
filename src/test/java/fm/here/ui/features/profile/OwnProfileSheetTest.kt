package fm.here.ui.features.profile

import app.core.ProfileScreenState

import app.core.ProfileStatus
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import app.core.Mood
import app.core.ProfileSheetFactory2
import app.core.ProviderFallbackKt
import app.core.Reaction
import app.core.RoomId
import app.core.ScreenUiLookup
import app.core.StateRenderer3
import app.core.UserId
import app.core.UserProfile2
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.InternalCircuitApi
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The own profile sheet (ProfileSheet through the app's UI lookup) shows the user's name, bio and pronouns and a Settings
 * button whose click sends SettingsClickAction, the action that opens the settings screen.
 */
@OptIn(InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h470dp")
class OwnProfileSheetTest {
    @get:Rule
    val compose = createComposeRule()

    // The Auth stand-in keeps its user for the process
    @Before
    fun signOut() = FirebaseAuth.getInstance().signOut()

    // The app (HereApp) starts Koin for each test
    @After
    fun stopApp() = stopKoin()

    @Test
    fun ownProfileShowsNameAndSettings() {
        // The sheet is a signed-in user's (its UI factory needs the authed scope, which signing in opens)
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("profile@example.com", "secret1")
        shadowOf(Looper.getMainLooper()).idle()
        // ProfileModuleDefinition's UI registration (the module comes into the app's list with the profile presenter)
        @Suppress("UNCHECKED_CAST")
        loadKoinModules(module {
            factory<StateRenderer3<*>>(TypeQualifier(ProfileSheet::class), ProfileSheetFactory2(2) as Definition<StateRenderer3<*>>)
        })
        val actions = mutableListOf<ProfileAction>()
        val profile = UserProfile2(
            "u1", null, "Ann", null, "ann", "Loves rooms", "she/her", emptyMap<Char, Reaction>(), emptyList<Reaction>(), null, false, null, null, null,
            null, emptyList<RoomId>(), null, null,
        )
        val state = ProfileScreenState(
            showFriendsButton = true, messageHidden = false, profile = profile, relationship = ProfileScreenState.Relationship.Self,
            status = ProfileStatus.Loaded, callVisibility = ProfileScreenState.CallVisibility.None,
            callState = ProfileScreenState.CallState.Hidden, unreadCount = 0, callPanelShown = false, rooms = null, friendPicker = null,
            onAction = { action: ProfileAction -> actions += action },
        )
        @Suppress("UNCHECKED_CAST")
        val ui = ScreenUiLookup().create(ProfileSheet(UserId("u1"), null), CircuitContext(null)) as StateRenderer3<ProfileScreenState>
        compose.setContent { ui.render(state, Modifier, currentComposer, 0) }

        compose.onNodeWithText("Ann").assertIsDisplayed()
        compose.onNodeWithText("@ann").assertIsDisplayed()
        // In the launcher's window the own profile (with its Add a mood button) is taller than its page: it scrolls there
        compose.onAllNodes(hasScrollAction()).onLast().performTouchInput { swipeUp() }
        compose.onNodeWithText("Loves rooms").assertIsDisplayed()
        compose.onNodeWithText("she/her").assertIsDisplayed()
        compose.onNodeWithText("Settings").performClick()
        compose.waitForIdle()

        assertEquals(listOf<ProfileAction>(ProfileAction.SettingsClickAction.INSTANCE), actions)
    }

    /** A profile theme's page is drawn in its background colour, under the name in its foreground (it took the foreground). */
    @Test
    fun themedPageIsItsBackgroundColour() {
        val theme = Mood.Theme(Mood.Theme.Colors(Color.White, Color.DarkGray), null)
        assertEquals(SolidColor(Color.DarkGray), ProviderFallbackKt.resolveOrDefault(theme))
    }
}
