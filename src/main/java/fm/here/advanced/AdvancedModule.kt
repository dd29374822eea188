package fm.here.advanced

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.AdvancedFeatures
import app.core.Presenter
import app.core.SearchState
import app.core.StateRenderer3
import com.slack.circuit.runtime.Navigator
import fm.here.advanced.features.config.EnvironmentScreen
import fm.here.advanced.features.config.FeatureFlagsScreen
import fm.here.advanced.features.prefs.StoredPrefsScreen
import fm.here.ui.HereActivity
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.ScreenWithViewModel
import fm.here.uicore.navigation.Destination
import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * The 'advanced' feature module's entry (DfmManager loads it by name once the split is installed, ModuleType.ADVANCED):
 * its screens' definitions, the app's presenter and UI for every legacy screen (ScreenWithViewModel), and the
 * AdvancedFeatures the app resolves from it.
 */
object AdvancedModule {
    @JvmStatic
    val module: Module = module {
        includes(EnvironmentScreen.screenModule(), StoredPrefsScreen.screenModule(), FeatureFlagsScreen.screenModule())
        single<AdvancedFeatures> { AdvancedDestinations }
        factory<Presenter<*>>(TypeQualifier(ScreenWithViewModel::class)) { (screen: ScreenWithViewModel<Arguments.None, *>, navigator: Navigator) ->
            LegacyScreenPresenter(screen, navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(ScreenWithViewModel::class)) { LegacyScreenUi() }
    }
}

/** The debug tools' screens, as the settings' Advanced rows and the welcome screen's environment name open them. */
object AdvancedDestinations : AdvancedFeatures {
    override fun environmentDestination(): Destination = EnvironmentScreen
    override val activityClass: KClass<out Activity> get() = HereActivity::class
    override fun contactsDestination(): Destination = AdvancedRoute("advanced/contacts")
    override fun crashDummyDestination(): Destination = AdvancedRoute("advanced/crash")
    override fun dynamicConfigDestination(): Destination = AdvancedRoute("advanced/dynamic-config")
    override fun featureFlagsDestination(): Destination = FeatureFlagsScreen
    override fun imageCacheDestination(): Destination = AdvancedRoute("advanced/image-cache")
    override fun logcatDestination(): Destination = AdvancedRoute("advanced/logcat")
    override fun notificationDestination(): Destination = AdvancedRoute("advanced/notification")
    override fun storedPrefsDestination(): Destination = StoredPrefsScreen
}

/** STAND-IN: a debug screen whose files are not in the build yet, named by its route ('Route not available'). */
@Parcelize
data class AdvancedRoute(val route: String) : Destination()

/** A legacy screen with its navigator (the app's presenter state for it). */
class LegacyScreenState(val screen: ScreenWithViewModel<Arguments.None, *>, val navigator: Navigator) : SearchState

class LegacyScreenPresenter(private val screen: ScreenWithViewModel<Arguments.None, *>, private val navigator: Navigator) :
    Presenter<LegacyScreenState> {
    @Composable
    override fun present(): LegacyScreenState = LegacyScreenState(screen, navigator)
}

/** Draws a legacy screen: its view model's content. */
class LegacyScreenUi : StateRenderer3<LegacyScreenState> {
    @Composable
    override fun Content(state: LegacyScreenState, modifier: Modifier) = state.screen.content(Arguments.None, state.navigator, modifier)

    override fun render(uiState: LegacyScreenState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
