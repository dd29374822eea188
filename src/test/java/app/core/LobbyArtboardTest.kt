package app.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.InternalCircuitApi
import fm.here.ui.features.lobby.LobbyScreen
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The lobby's renderer (LobbyRendererFactory -> LobbyUi) draws the title from the state and the boids artboard: each shown
 * user as an avatar bubble, and a tap on a friend's bubble sends OnBoidClick with that user's id; the Friends/Suggested
 * selector shows once the state turns it on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LobbyArtboardTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun stopApp() = stopKoin()

    @OptIn(InternalCircuitApi::class, KoinInternalApi::class)
    @Test
    fun friendsFlyAndATapOpensTheirProfile() {
        val sent = mutableListOf<UiEvent2>()
        val ann = DisplayUser("u1", "Ann", "ann", null, null, null, null, ConnectionState.Unknown)
        val bob = DisplayUser("u2", "Bob", "bob", null, null, Mood("Pizza?", null), null, ConnectionState.Unknown)
        fun state(showSelector: Boolean) = LobbyScreenState(
            LobbyConfig.DEFAULT,
            ViewState(
                persistentMapOf(UserId("u1") to ann, UserId("u2") to bob), BoidSelectorState.Friends, showSelector, 0, false,
                persistentSetOf(UserId("u1"), UserId("u2")), false, "u1", { event: UiEvent2 -> sent += event },
            ),
            ConversationState(persistentListOf<ChatListItem>()), null, true, 0, ann, { _: ClickEvent -> }, null,
        )
        @Suppress("UNCHECKED_CAST")
        val ui = LobbyRendererFactory(2).invoke(org.koin.core.context.GlobalContext.get().scopeRegistry.rootScope,
            org.koin.core.parameter.parametersOf(fm.here.ui.features.lobby.LobbyScreen, com.slack.circuit.runtime.CircuitContext(null))) as StateRenderer3<LobbyScreenState>
        // the bubbles move on every frame: the clock is stepped by hand
        compose.mainClock.autoAdvance = false
        var shown by mutableStateOf(state(false))
        compose.setContent { ui.Content(shown, Modifier) }
        compose.mainClock.advanceTimeBy(500)

        compose.onNodeWithText("Ann").assertExists()
        // each bubble shows its user's mood; the own one without a mood offers to add one
        compose.onNodeWithText("Pizza?").assertExists()
        compose.onNodeWithText("Add a mood").assertExists()
        compose.onNodeWithContentDescription("Bob").performClick()
        compose.mainClock.advanceTimeBy(100)

        assertEquals(UiEvent2.OnBoidClick("u2"), sent.last())

        // the Friends/Suggested selector comes in once the state shows it
        compose.onNodeWithText("Friends").assertDoesNotExist()
        shown = state(true)
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("Friends").assertExists()
    }
}
