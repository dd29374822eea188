package fm.here.ui.features.profile

import app.core.ProfileScreenState

import androidx.compose.ui.test.junit4.createComposeRule
import app.core.Navigator
import app.core.Presenter
import app.core.ScreenPresenterLookup
import app.core.UserId
import com.google.firebase.auth.FirebaseAuth
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.InternalCircuitApi
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.settings.SettingsScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The own-profile sheet's presenter (ProfileSheet through the app's presenter lookup, as the lobby title opens it):
 * for the signed-in user it presents Relationship.Self, and its settings action opens SettingsScreen.
 */
@OptIn(InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class ProfilePresenterTest {
    @get:Rule
    val compose = createComposeRule()

    private val visited = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @Before
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun ownProfileOpensSettings() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("profile@example.com", "secret1")
        compose.waitForIdle()
        val sheet = ProfileSheet(UserId(auth.currentUser!!.uid), null)
        @Suppress("UNCHECKED_CAST")
        val presenter = ScreenPresenterLookup().create(sheet, navigator, CircuitContext(null)) as Presenter<ProfileScreenState>
        var state: ProfileScreenState? = null
        compose.setContent { state = presenter.present() }
        compose.waitForIdle()

        assertEquals(ProfileScreenState.Relationship.Self, state!!.relationship)
        compose.runOnIdle { state!!.onAction(ProfileAction.SettingsClickAction.INSTANCE) }
        assertEquals(listOf<Screen>(SettingsScreen), visited)
    }
}
