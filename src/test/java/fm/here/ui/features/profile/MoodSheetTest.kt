/*
 * Runs EditMoodSheet's presenter inside a composition controlled by the mutable `sheet`, and feeds
 * it customize actions through its state. Done calls the navigator's pop once, which `popped`
 * counts. The mood reaches `ResultRegistry.shared.pendingResults` under the sheet's ResultKey only
 * after `sheet = null` removes the presenter from composition. The result's text is trimmed, for
 * example "  Feeling sunny " becomes "Feeling sunny". A blank text such as " " gives
 * `MoodResult(null)`, which clears an earlier mood.
 */
package fm.here.ui.features.profile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import app.core.ColorBoxes
import app.core.CustomizeAction
import app.core.MessageColor
import app.core.Mood
import app.core.Navigator
import app.core.Presenter
import app.core.ResultKey
import app.core.ResultRegistry
import app.core.ScreenPresenterLookup
import app.core.TextEditorState
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.InternalCircuitApi
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The mood sheet (EditMoodSheet through the app's presenter lookup, as 'Add a mood' opens it): the typed text, font
 * and colours come back as the sheet's result when it closes; a blank text comes back as no mood (clearing it).
 */
@OptIn(InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class MoodSheetTest {
    @get:Rule
    val compose = createComposeRule()

    private var popped = 0
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) {}
        // Each pop is counted, and Done must cause exactly one.
        override fun pop(result: PopResult?): Screen? { popped++; return null }
        override fun peek(): Screen? = null
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun moodComesBackWhenTheSheetClosesAndBlankClearsIt() {
        // The two sheets use different result keys, so the second result cannot overwrite the
        // first.
        val typed = EditMoodSheet(ResultKey("typed"), null)
        // This sheet starts from the existing mood "Old", which its state must show as its text.
        val cleared = EditMoodSheet(ResultKey("cleared"), Mood("Old", null))
        var sheet by mutableStateOf<EditMoodSheet?>(typed)
        var state: TextEditorState? = null
        compose.setContent {
            // While `sheet` is null nothing is composed; that is how a sheet closes here.
            val current = sheet ?: return@setContent
            @Suppress("UNCHECKED_CAST")
            val presenter = ScreenPresenterLookup().create(current, navigator, CircuitContext(null)) as Presenter<TextEditorState>
            state = presenter.present()
        }
        compose.waitForIdle()
        // This takes one palette entry, whose content and background colours are expected back in
        // the theme.
        val colors = MessageColor.PALETTE[2]
        compose.runOnIdle {
            state!!.send(CustomizeAction.SetText("  Feeling sunny "))
            state!!.send(CustomizeAction.SetFont("Lobster"))
            state!!.send(CustomizeAction.SetColors(colors))
        }
        // Done is sent in its own idle pass, after the three edits have been applied.
        compose.runOnIdle { state!!.send(CustomizeAction.Done.INSTANCE) }
        assertEquals(1, popped)
        // The result is delivered when the presenter leaves composition, not when Done is sent.
        compose.runOnIdle { sheet = null }
        compose.waitForIdle()
        // The expected theme boxes the palette's content and background colours with
        // `ColorBoxes.box` and keeps the font name.
        val theme = Mood.Theme(Mood.Theme.Colors(ColorBoxes.box(colors.content), ColorBoxes.box(colors.background)), "Lobster")
        assertEquals(EditMoodSheet.MoodResult(Mood("Feeling sunny", theme)), ResultRegistry.shared.pendingResults[ResultKey("typed")])

        // Swapping in the second sheet creates a fresh presenter, so `state` now comes from it.
        compose.runOnIdle { sheet = cleared }
        compose.waitForIdle()
        assertEquals("Old", state!!.text)
        compose.runOnIdle { state!!.send(CustomizeAction.SetText(" ")) }
        compose.runOnIdle { sheet = null }
        compose.waitForIdle()
        assertEquals(EditMoodSheet.MoodResult(null), ResultRegistry.shared.pendingResults[ResultKey("cleared")])
    }
}
