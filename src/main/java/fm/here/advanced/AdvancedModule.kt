package fm.here.advanced

import android.app.Activity
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.AdvancedFeatures
import app.core.Presenter
import app.core.SearchState
import app.core.StateRenderer3
import com.slack.circuit.runtime.Navigator
import fm.here.advanced.features.config.DynamicConfigScreen
import fm.here.advanced.features.config.EnvironmentScreen
import fm.here.advanced.features.config.FeatureFlagsScreen
import fm.here.advanced.features.prefs.StoredPrefsScreen
import fm.here.advanced.features.logcat.LogcatActivity
import fm.here.advanced.features.logcat.LogAggregator
import fm.here.advanced.features.logcat.LogcatScreen
import fm.here.advanced.features.notification.NotificationScreen
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Screen
import fm.here.uibase.navigation.ScreenWithViewModel
import fm.here.advanced.features.crashdummmy.CrashDummyScreen
import fm.here.advanced.features.imagecache.ImageCacheScreen
import fm.here.advanced.features.contacts.ContactsScreen
import fm.here.advanced.features.imagecache.ImageDiskCache
import org.koin.android.ext.koin.androidContext
import fm.here.uicore.navigation.Destination
import kotlin.reflect.KClass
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
        includes(EnvironmentScreen.screenModule(), StoredPrefsScreen.screenModule(), FeatureFlagsScreen.screenModule(),
            LogcatScreen.screenModule(), NotificationScreen.screenModule(), CrashDummyScreen.koinModule(),
            DynamicConfigScreen.screenModule(), ImageCacheScreen.screenModule(), ContactsScreen.koinModule())
        // The image cache screen's disk caches (the environment's Caching).
        single { ImageDiskCache.Ui(androidContext(), get()) }
        single { ImageDiskCache.Avatar(androidContext(), get()) }
        single { ImageDiskCache.Default(androidContext(), get()) }
        single { ImageDiskCache.Picker(androidContext(), get()) }
        // The log viewer's aggregator collects from the module's loading on.
        single<AdvancedFeatures> { get<LogAggregator>(); AdvancedDestinations }
        factory<Presenter<*>>(TypeQualifier(ScreenWithViewModel::class)) { (screen: ScreenWithViewModel<Arguments.None, *>, navigator: Navigator) ->
            LegacyScreenPresenter(screen, navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(ScreenWithViewModel::class)) { LegacyScreenUi() }
        // A legacy screen that draws itself (its own Content).
        factory<Presenter<*>>(TypeQualifier(Screen::class)) { (screen: Screen<Arguments.None>, _: Navigator) -> PlainScreenPresenter(screen) }
        factory<StateRenderer3<*>>(TypeQualifier(Screen::class)) { PlainScreenUi() }
    }
}

/** The debug tools' screens, as the settings' Advanced rows and the welcome screen's environment name open them. */
object AdvancedDestinations : AdvancedFeatures {
    override fun environmentDestination(): Destination = EnvironmentScreen
    override val activityClass: KClass<out Activity> get() = LogcatActivity::class
    override fun contactsDestination(): Destination = ContactsScreen
    override fun crashDummyDestination(): Destination = CrashDummyScreen
    override fun dynamicConfigDestination(): Destination = DynamicConfigScreen
    override fun featureFlagsDestination(): Destination = FeatureFlagsScreen
    override fun imageCacheDestination(): Destination = ImageCacheScreen
    override fun logcatDestination(): Destination = LogcatScreen
    override fun notificationDestination(): Destination = NotificationScreen
    override fun storedPrefsDestination(): Destination = StoredPrefsScreen
}

/** A legacy screen with its navigator (the app's presenter state for it). */
class LegacyScreenState(val screen: ScreenWithViewModel<Arguments.None, *>, val navigator: Navigator) : SearchState

class LegacyScreenPresenter(private val screen: ScreenWithViewModel<Arguments.None, *>, private val navigator: Navigator) :
    Presenter<LegacyScreenState> {
    @Composable
    override fun present(): LegacyScreenState = LegacyScreenState(screen, navigator)
}

class PlainScreenState(val screen: Screen<Arguments.None>) : SearchState

class PlainScreenPresenter(private val screen: Screen<Arguments.None>) : Presenter<PlainScreenState> {
    @Composable
    override fun present(): PlainScreenState = PlainScreenState(screen)
}

class PlainScreenUi : StateRenderer3<PlainScreenState> {
    @Composable
    override fun Content(state: PlainScreenState, modifier: Modifier) {
        Surface(modifier) { state.screen.Content(Arguments.None, Modifier) }
    }

    override fun render(uiState: PlainScreenState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}

/** Draws a legacy screen: its view model's content. */
class LegacyScreenUi : StateRenderer3<LegacyScreenState> {
    @Composable
    override fun Content(state: LegacyScreenState, modifier: Modifier) {
        // On the theme's surface, so that the screens' texts take its colours.
        Surface(modifier) { state.screen.content(Arguments.None, state.navigator, Modifier) }
    }

    override fun render(uiState: LegacyScreenState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
