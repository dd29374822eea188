package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The lobby (LobbyGroupsKt.groupsContent, as the lobby's renderer draws it) shows the signed-in user's
 * name as its title, and a tap on the title sends OnTitleClick, the event that opens the own profile sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LobbyTitleTest {
    @get:Rule
    val compose = createComposeRule()

    // The app (HereApp) starts Koin for each test
    @After
    fun stopApp() = stopKoin()

    @Test
    fun titleTapSendsOnTitleClick() {
        val events = mutableListOf<ClickEvent>()
        val state = LobbyScreenState(
            LobbyConfig.DEFAULT, ViewState.DEFAULT, ConversationState(persistentListOf<ChatListItem>()), null, true, 0,
            DisplayUser("u1", "Ann", "ann", null, null, null, null, ConnectionState.Unknown), { event: ClickEvent -> events += event }, null,
        )
        val boids = object : StateRenderer3<ViewState> {
            override fun render(uiState: ViewState, modifier: Modifier, composer: Composer, i: Int) = Unit

            @androidx.compose.runtime.Composable
            override fun Content(state: ViewState, modifier: Modifier) = Unit
        }
        compose.setContent { LobbyGroupsKt.groupsContent(state, boids, Modifier, currentComposer, 0, 0) }

        compose.onNodeWithText("Ann").performClick()
        compose.waitForIdle()

        assertEquals(listOf<ClickEvent>(ClickEvent.OnTitleClick.INSTANCE), events)
    }
}
