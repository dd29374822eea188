/*
 * Builds WelcomeScreenModel from Koin with a fixed CompletionResult and a recording navigator,
 * sends the Google sign-in event through WelcomeMessageHandler, and records the navigation that
 * results.
 */
package app.core

import android.os.Looper
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.lobby.LobbyScreen
import fm.here.ui.features.onboarding.OnboardingScreen
import fm.here.ui.features.welcome.WelcomeEvent
import fm.here.uicore.navigation.ComplexNavigation
import fm.here.uicore.navigation.PresentableScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 1's hand-off: after a Google sign-in on the welcome screen, a user still to be onboarded gets
 * the lobby with onboarding on top, one with a finished account the lobby (WelcomeMessageHandler).
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeSignedInRouteTest {
    @After
    fun stopApp() = stopKoin()

    /**
     * Returns every screen or navigation passed to goTo, in order, for one sign-in whose route
     * resolves to first.
     */
    private fun routeAfterGoogleSignIn(first: InitialState): List<Screen> {
        val visited = mutableListOf<Screen>()
        val navigator = object : Navigator {
            override fun goTo(screen: Screen) { visited += screen }
            override fun pop(result: PopResult?): Screen? = null
            override fun peek(): Screen? = visited.lastOrNull()
            override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
            override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
        }
        val completion = object : CompletionResult {
            // Emits null before the route; the asserted results show the handler navigates by the
            // route, not by the leading null.
            override val flow: Flow<InitialState?> = flowOf(null, first)
        }
        val koin = GlobalContext.get()
        // Every dependency comes from Koin except the completion supplier, which always returns
        // the fixed flow, and the recording navigator.
        val model = WelcomeScreenModel(
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
            object : ResultSupplier<CompletionResult> { override fun compute() = completion }, navigator, koin.get(),
        )
        // The handler runs on MainScope, so nothing is navigated until the main looper is idled
        // below.
        WelcomeMessageHandler(MainScope(), model).invoke(WelcomeEvent.SignedInWithGoogleEvent(false))
        // Idling the main looper lets the handler's coroutine collect the route and navigate
        // before visited is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return visited
    }

    @Test
    fun onboardingGoesOverTheLobbyElseTheLobby() {
        // Onboarding yields one ResetBackstack whose root is the lobby with onboarding stacked
        // above it, not a plain goTo.
        assertEquals(
            listOf(ComplexNavigation.ResetBackstack(PresentableScreen(LobbyScreen), listOf(PresentableScreen(OnboardingScreen)))),
            routeAfterGoogleSignIn(InitialState.ONBOARDING),
        )
        // A finished account gets a single plain navigation to the lobby.
        assertEquals(listOf<Screen>(LobbyScreen), routeAfterGoogleSignIn(InitialState.LOBBY))
    }
}
