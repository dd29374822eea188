/*
 * Lists the app's feature flags on a debug screen and lets them be changed for the running
 * process. The view model reads the FeatureFlags instance into a list of constant, enum and
 * boolean entries. Each action either writes a flag's holder or adjusts the refresh flag, after
 * which the list is read again so the screen reflects the live values. FeatureFlagsContent draws
 * booleans as switches, enum flags as rows that step to the next constant, and the build type as
 * plain text.
 */
package fm.here.advanced.features.config

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.core.FeatureFlags
import fm.here.advanced.features.config.FeatureFlagsScreen.Message
import fm.here.advanced.features.config.FeatureFlagsScreen.State
import fm.here.advanced.features.config.FeatureFlagsScreen.State.FlagValue
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** FeatureFlagsScreen's view model definition (the module registers it as a factory). */
object FeatureFlagsViewModelDefinition : (Scope, ParametersHolder) -> FeatureFlagsViewModel {
    /**
     * Lets the module build the view model with the FeatureFlags resolved from the calling Koin
     * scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = FeatureFlagsViewModel(scope.get())
}

/**
 * The feature flags screen's view model (no file holds it): the app's switches with their values; an override sets the
 * switch for this run (remote config sets it again when it fetches).
 */
class FeatureFlagsViewModel(private val flags: FeatureFlags) : ViewModel() {
    /**
     * The names are the labels the screen shows and sends back in OverrideBoolean; a name missing
     * from this map is ignored.
     */
    private val switches: Map<String, MutableStateFlow<Boolean>> = mapOf(
        "showAddPhoneNumber" to flags.showAddPhoneNumber,
        "showUnknownItems" to flags.showUnknownItems,
        "showAdvancedContacts" to flags.showAdvancedContacts,
        "showAdvancedCrashDummy" to flags.showAdvancedCrashDummy,
        "showAdvancedDynamicConfig" to flags.showAdvancedDynamicConfig,
        "showAdvancedEnvironment" to flags.showAdvancedEnvironment,
        "showAdvancedFeatureFlags" to flags.showAdvancedFeatureFlags,
        "showAdvancedImageCache" to flags.showAdvancedImageCache,
        "showAdvancedLogcat" to flags.showAdvancedLogcat,
        "showAdvancedNotification" to flags.showAdvancedNotification,
        "showAdvancedStoredPrefs" to flags.showAdvancedStoredPrefs,
    )

    var state: State by mutableStateOf(State(read()))
        private set

    private val navigation = Channel<Message.Navigation>(Channel.BUFFERED)
    val navigationEvents: Flow<Message.Navigation> = navigation.receiveAsFlow()

    /**
     * Builds a fresh list from the current values on each call: the three fixed entries first,
     * then the switches in declaration order, which mapOf keeps.
     */
    private fun read() = (
        listOf(
            "buildType" to FlagValue.ConstantValue(flags.buildType),
            "phoneSignInMode" to FlagValue.EnumValue(flags.phoneSignInMode.value, FeatureFlags.PhoneSignInMode::class, flags.phoneSignInMode.value == FeatureFlags.PhoneSignInMode.SCREEN),
            "inAppUpdate" to FlagValue.EnumValue(flags.inAppUpdate.value, FeatureFlags.Choice::class, flags.inAppUpdate.value == FeatureFlags.Choice.OFF),
        ) + switches.map { (name, flow) -> name to FlagValue.BooleanValue(flow.value, flow.value) }
        ).toImmutableList()

    /**
     * In OverrideString, valueOf throws IllegalArgumentException for a name that is not a constant
     * of the enum. Names other than the two enum flags change nothing.
     */
    fun onAction(action: Message.Action) {
        when (action) {
            // Sets isRefreshing, swaps in a fresh read through Update, then clears the flag
            // through RefreshDone. All three steps run synchronously in this call, and the re-read
            // after the when runs once more for Refresh.
            Message.Action.Refresh -> { state = state.copy(isRefreshing = true); onAction(Message.Action.Update(read())); onAction(Message.Action.RefreshDone) }
            Message.Action.RefreshDone -> state = state.copy(isRefreshing = false)
            is Message.Action.Update -> state = state.copy(flags = action.flags)
            is Message.Action.OverrideBoolean -> action.value?.let { switches[action.name]?.value = it }
            is Message.Action.OverrideString -> action.value?.let { value ->
                when (action.name) {
                    "phoneSignInMode" -> flags.phoneSignInMode.value = FeatureFlags.PhoneSignInMode.valueOf(value)
                    "inAppUpdate" -> flags.inAppUpdate.value = FeatureFlags.Choice.valueOf(value)
                }
            }
            // No flag of the app is a number.
            is Message.Action.OverrideInt -> Unit
        }
        // Update and RefreshDone skip the re-read, so Update keeps the list it carries. For any
        // other action, e.g. OverrideBoolean("showUnknownItems", true), the flow is set first and
        // the re-read then shows the flag as on. A null value changes nothing but still triggers
        // the re-read.
        if (action !is Message.Action.Update && action !is Message.Action.RefreshDone) state = state.copy(flags = read())
    }

    fun onNavigation(message: Message.Navigation) {
        navigation.trySend(message)
    }
}

/** The feature flags: a switch for each on/off flag; a choice flag goes to its next value on a tap. */
@Composable
fun FeatureFlagsContent(state: State, onEvent: (Message) -> Unit) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton({ onEvent(Message.Navigation.GoBack) }) { Text("Back") }
        Text("Feature Flags")
        // Disabled while isRefreshing is true.
        TextButton({ onEvent(Message.Action.Refresh) }, enabled = !state.isRefreshing) { Text("Refresh") }
        for ((name, value) in state.flags) {
            when (value) {
                is FlagValue.BooleanValue -> Row(Modifier.clickable { onEvent(Message.Action.OverrideBoolean(name, !value.value)) }, verticalAlignment = Alignment.CenterVertically) {
                    Text("$name: ${if (value.value) "on" else "off"}", Modifier.weight(1f))
                    // A tap on the row sends the inverted value and the switch sends the value it
                    // toggles to, so both paths write the same flag.
                    Switch(value.value, { onEvent(Message.Action.OverrideBoolean(name, it)) })
                }
                is FlagValue.EnumValue<*> -> {
                    // An enum class's constants array is never null, so the assertion holds.
                    val constants = value.enumClass.java.enumConstants!!
                    // Wraps around: with three constants, the one at ordinal 2 steps to ordinal 0.
                    val next = constants[(value.value.ordinal + 1) % constants.size]
                    // Sends the next constant's name, which OverrideString turns back into the
                    // enum with valueOf.
                    Text("$name: $value", Modifier.fillMaxWidth().clickable { onEvent(Message.Action.OverrideString(name, next.name)) }.padding(vertical = 8.dp))
                }
                is FlagValue.ConstantValue<*> -> Text("$name: $value", Modifier.padding(vertical = 8.dp))
            }
        }
    }
}
