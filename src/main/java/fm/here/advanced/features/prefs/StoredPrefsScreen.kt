/*
 * Shows the stored preferences as key and value rows on a navigation screen that can run in
 * portrait or landscape. The screen gets PrefsViewModel from its own Koin module and passes it to
 * StoredPrefsUi. Events from the UI are split by type: setting messages go to dispatch, and
 * navigation messages go back out through emitEffect. The screen collects those effects and goes
 * back on GoBack. Each row holds its current value and a function that builds the setting message
 * for a new value.
 */
package fm.here.advanced.features.prefs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Navigator
import fm.here.uibase.navigation.Screen
import fm.here.uibase.navigation.ScreenTransition
import fm.here.uibase.navigation.ScreenWithViewModel
import fm.here.uibase.navigation.goBack
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

public object StoredPrefsScreen : ScreenWithViewModel<Arguments.None, PrefsViewModel>(
    name = "advanced/prefs",
    transition = ScreenTransition.Default,
    orientation = Screen.ScreenOrientation.PortraitOrLandscape,
    viewModelClass = PrefsViewModel::class,
) {
    override fun screenModule(): Module = module {
        // viewModelOf makes Koin build PrefsViewModel and resolve its constructor parameters.
        viewModelOf(::PrefsViewModel)
    }

    @Composable
    override fun Content(
        navigator: Navigator,
        viewModel: PrefsViewModel,
    ) {
        // Leaves the screen when the view model emits GoBack.
        LaunchedEffect(viewModel) {
            // Collection is keyed on the view model instance and stops when Content leaves
            // composition; effects other than GoBack are ignored.
            viewModel.effects.collect { effect ->
                if (effect is Message.NavigationMessage.GoBack) navigator.goBack(StoredPrefsScreen)
            }
        }

        StoredPrefsUi(
            state = viewModel.state,
            events = { message ->
                when (message) {
                    is Message.SettingMessage -> viewModel.dispatch(message)
                    is Message.NavigationMessage -> viewModel.emitEffect(message)
                }
            },
        )
    }

    /**
     * State starts with no rows; nothing here stops the same key from appearing twice.
     */
    public data class State(
        val prefs: ImmutableList<Pair<String, PrefValue>> = persistentListOf(),
    ) {
        // Each value prints as its raw stored value.
        public sealed interface PrefValue {
            /**
             * The data class equality includes transform, so two values are equal only when their
             * lambdas also compare equal.
             */
            public data class BooleanPref(val value: Boolean?, val transform: (Boolean?) -> Message.SettingMessage) : PrefValue {
                /**
                 * A null value prints as "null", true prints as "true".
                 */
                override fun toString(): String = value.toString()
            }

            public data class IntPref(val value: Int?, val transform: (Int?) -> Message.SettingMessage) : PrefValue {
                override fun toString(): String = value.toString()
            }

            public data class StringPref(val value: String?, val transform: (String?) -> Message.SettingMessage) : PrefValue {
                override fun toString(): String = value.toString()
            }
        }
    }

    public sealed interface Message {
        public sealed interface SettingMessage : Message {
            /**
             * Update carries a whole list of rows rather than a single key.
             */
            public data class Update(val prefs: ImmutableList<Pair<String, State.PrefValue>>) : SettingMessage
            /**
             * Each setter's value is nullable, matching the nullable transform inputs above.
             */
            public data class SetEnvironmentId(val value: String?) : SettingMessage
            public data class SetNotificationToken(val value: String?) : SettingMessage
            public data class SetDetailedLogging(val value: Boolean?) : SettingMessage
            public data class SetLastFlexibleVersion(val value: String?) : SettingMessage
            public data class SetLastConfigUserJson(val value: String?) : SettingMessage
            public data class SetSignInWithEmailLinkAddress(val value: String?) : SettingMessage
        }

        public sealed interface NavigationMessage : Message {
            public data object GoBack : NavigationMessage
        }
    }
}
