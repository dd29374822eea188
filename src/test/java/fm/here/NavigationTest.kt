package fm.here

import android.net.Uri
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.core.ComposeState
import app.core.DtoMapper
import app.core.HereNavigator
import app.core.Presenter
import app.core.ScreenBackStack
import app.core.SearchState
import app.core.StateRenderer3
import app.core.NavigationFactory
import app.core.ResultSupplier
import androidx.compose.runtime.currentComposer
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals
import com.slack.circuit.foundation.NavigableCircuitContent
import com.slack.circuit.foundation.Navigator
import com.slack.circuit.runtime.screen.PopResult
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.NavAction
import fm.here.uicore.navigation.PresentableScreen
import fm.here.uicore.navigation.PresentationLayers
import fm.here.uicore.navigation.RecordContentHost
import kotlinx.coroutines.runBlocking
import kotlinx.parcelize.Parcelize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@Parcelize
internal object HomeScreen : Destination()

/** A destination built from its side alone: presented as a bottom sheet. */
@Parcelize
internal object PickSheet : Destination(ComposeState.Bottom)

@Parcelize
internal data class Picked(val value: String) : PopResult

internal data class Label(val text: String) : SearchState

internal class LabelPresenter(private val text: String) : Presenter<Label> {
  @Composable
  override fun present() = Label(text)
}

internal class LabelUi : StateRenderer3<Label> {
  @Composable
  override fun Content(state: Label, modifier: Modifier) = BasicText(state.text, modifier)

  override fun render(uiState: Label, modifier: Modifier, composer: Composer, i: Int) =
    throw UnsupportedOperationException("drawn through Content")
}

/** The navigation every screen rests on: how a destination's presentation places it, and the back stack's moves. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
  @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

  // HereApp (the test application) started Koin with the app's modules; the test's screens join them
  @Before
  fun addScreens() {
    loadKoinModules(module {
      factory<Presenter<*>>(TypeQualifier(HomeScreen::class)) { LabelPresenter("Home screen") }
      factory<Presenter<*>>(TypeQualifier(PickSheet::class)) { LabelPresenter("Pick sheet") }
      factory<StateRenderer3<*>>(TypeQualifier(HomeScreen::class)) { LabelUi() }
      factory<StateRenderer3<*>>(TypeQualifier(PickSheet::class)) { LabelUi() }
    })
  }

  @After
  fun stopApp() {
    stopKoin()
  }

  @Test
  fun sheetDestinationShowsAsSheetOverTheScreenAndClosesByPop() {
    lateinit var navigator: HereNavigator
    val circuit = GlobalContext.get().get<Circuit>()
    compose.setContent {
      navigator = NavigationFactory.createNavigator(HomeScreen, listOf(HomeScreen::class), {}, ResultSupplier<Unit> {}, currentComposer, 0)
      CircuitCompositionLocals(circuit) {
        // As HereActivityContent lays the back stack out
        NavigableCircuitContent(
          navigator,
          navigator.backStack,
          decoration = PresentationLayers(circuit.defaultNavDecoration, RecordContentHost { navigator.pop() }),
        )
      }
    }
    compose.onNodeWithText("Home screen").assertExists()

    compose.runOnIdle { navigator.goTo(PickSheet) }
    compose.onNodeWithText("Pick sheet").assertExists()
    compose.onNodeWithText("Home screen").assertExists()

    // A tap on the scrim hides the sheet, and the hidden sheet leaves the back stack
    compose.onNodeWithContentDescription("Close").performSemanticsAction(SemanticsActions.OnClick)
    compose.waitForIdle()
    compose.onNodeWithText("Pick sheet").assertDoesNotExist()
    compose.runOnIdle { assertEquals(HomeScreen, navigator.topDestination) }

    // System back pops the top screen while there is one below it
    compose.runOnIdle { navigator.goTo(PickSheet) }
    compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
    compose.runOnIdle { assertEquals(HomeScreen, navigator.topDestination) }
  }

  @Test
  fun backStackStacksSheetsDeliversResultsAndResetsOnRootScreens() {
    val backStack = ScreenBackStack(ScreenBackStack.Record(PresentableScreen(HomeScreen)))
    val actions = mutableListOf<NavAction>()
    val navigator = HereNavigator(listOf(HomeScreen::class), backStack, Navigator(backStack) {}) { actions += it }
    fun stack() = backStack.map { DtoMapper.toPresentable(it.screen).destination }

    navigator.goTo(PickSheet)
    assertEquals(listOf(PickSheet, HomeScreen), stack())

    // A NavAction leaves the app through the callback and never reaches the stack
    val link = NavAction.LaunchLink(Uri.parse("https://example.com"), false)
    navigator.goTo(link)
    assertEquals(listOf(link), actions)
    assertEquals(listOf(PickSheet, HomeScreen), stack())

    // Navigating for a result (as Circuit's answering navigator pushes) and popping with one delivers it below
    navigator.pop(null)
    backStack.push(PresentableScreen(PickSheet), "pick")
    navigator.pop(Picked("blue"))
    assertEquals(listOf(HomeScreen), stack())
    assertEquals(Picked("blue"), runBlocking { backStack.topRecord!!.awaitResult("pick") })

    // A root screen replaces the whole stack
    navigator.goTo(PickSheet)
    navigator.goTo(HomeScreen)
    assertEquals(listOf(HomeScreen), stack())
  }
}
