/*
 * Defines a navigation screen that lists feature flags and lets some of them be overridden,
 * together with its message types, UI state and dependency wiring. Content listens for navigation
 * messages from the view model in a coroutine keyed on that view model. It routes each UI event by
 * kind: actions go to onAction and navigation messages go to onNavigation. The state holds ordered
 * name–value pairs plus a refreshing flag, and each value reports whether it is at its default.
 * The screen module registers the view model as a Koin factory.
 */
package fm.here.advanced.features.config

import androidx.compose.runtime.Composable
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Navigator
import fm.here.uibase.navigation.Screen
import androidx.compose.runtime.LaunchedEffect as KeyedEffect
import fm.here.uibase.navigation.ScreenTransition
import fm.here.uibase.navigation.ScreenWithViewModel
import fm.here.uibase.navigation.goBack
import kotlin.reflect.KClass as ClassRef
import kotlinx.collections.immutable.ImmutableList as ReadOnlyList
import kotlinx.collections.immutable.persistentListOf
import org.koin.core.definition.BeanDefinition as InstanceDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory as FactoryInstance
import org.koin.core.module.Module as DependencyModule
import org.koin.core.parameter.ParametersHolder as ScreenState
import org.koin.core.parameter.emptyParametersHolder
import app.core.ScopeNames as ScopeRegistry
import org.koin.dsl.module
import kotlin.Pair as ValuePair

/**
 * A screen that displays information about all feature flags, and allows to
 * override some of them.
 */
object FeatureFlagsScreen : ScreenWithViewModel<Arguments.None, FeatureFlagsViewModel>(
    name = "advanced/feature-flags",
    transition = ScreenTransition.Default,
    orientation = Screen.ScreenOrientation.PortraitOrLandscape,
    viewModelClass = FeatureFlagsViewModel::class,
) {

    /**
     * Messages split into two sealed branches, so the when expressions in Content stay exhaustive:
     * actions concern flags, and navigation concerns leaving the screen.
     */
    sealed interface Message {
        sealed interface Action : Message {
            data object Refresh : Action

            data object RefreshDone : Action

            /**
             * Update carries flags as name–value pairs in the same shape as State.flags.
             */
            data class Update(val flags: ReadOnlyList<ValuePair<String, State.FlagValue>>) : Action

            data class OverrideInt(val name: String, val value: Int?) : Action

            data class OverrideBoolean(
                val name: String,
                val value: Boolean?,
            ) : Action

            data class OverrideString(val name: String, val value: String?) : Action
        }

        sealed interface Navigation : Message {
            data object GoBack : Navigation
        }
    }

    /**
     * Every field has a default, so State() is an empty list with no refresh in progress.
     */
    data class State(
        val flags: ReadOnlyList<ValuePair<String, FlagValue>> = persistentListOf(),
        val isRefreshing: Boolean = false,
    ) {
        /**
         * Each subclass decides isDefault in its own way: BooleanValue compares value to raw,
         * EnumValue takes it as a constructor argument, and ConstantValue always returns false.
         */
        sealed class FlagValue {
            data class BooleanValue(
                val raw: Boolean,
                val value: Boolean,
            ) : FlagValue() {
                /**
                 * isDefault is true when value matches raw, while toString shows raw.
                 */
                override val isDefault: Boolean
                    get() = value == raw

                /**
                 * For example, BooleanValue(raw = true, value = false) prints "true" and reports
                 * isDefault as false.
                 */
                override fun toString(): String = raw.toString()
            }

            /**
             * enumClass carries a reference to T's class alongside the value, since T itself is
             * erased at runtime.
             */
            data class EnumValue<T : Enum<T>>(
                val value: T,
                val enumClass: ClassRef<T>,
                override val isDefault: Boolean,
            ) : FlagValue() {
                override fun toString(): String = value.name
            }

            data class ConstantValue<T : Any>(
                val value: T,
            ) : FlagValue() {
                override val isDefault: Boolean
                    get() = false

                /**
                 * toString defers to the wrapped value, so ConstantValue(42) prints "42".
                 */
                override fun toString(): String = value.toString()
            }

            abstract val isDefault: Boolean
        }
    }

    /**
     * The module is built once, when the object is initialized, and screenModule returns that same
     * instance on every call.
     */
    val module: DependencyModule = module(moduleDeclaration = ModuleDefinition)

    override fun screenModule(): DependencyModule = module

    /**
     * The screen takes no arguments, so its state is an empty parameter holder.
     */
    override fun createState(arguments: Arguments.None): ScreenState = emptyParametersHolder()

    @Composable
    override fun Content(navigator: Navigator, viewModel: FeatureFlagsViewModel) {
        // The collector restarts if the view model instance changes and is cancelled when Content
        // leaves composition.
        KeyedEffect(viewModel) {
            viewModel.navigationEvents.collect { message ->
                when (message) {
                    is Message.Navigation.GoBack -> {
                        // GoBack is the only navigation message, and it is handled by passing this
                        // screen to navigator.goBack.
                        navigator.goBack(FeatureFlagsScreen)
                    }
                }
            }
        }

        // This when must cover both sealed branches of Message, so any new branch has to be routed
        // here as well.
        FeatureFlagsContent(state = viewModel.state, onEvent = { message ->
            when (message) {
                is Message.Action -> {
                    viewModel.onAction(message)
                }

                is Message.Navigation -> {
                    viewModel.onNavigation(message)
                }
            }
        })
    }

    // Registers the screen's view model definition in the dependency module.
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private object ModuleDefinition : Function1<DependencyModule, Unit> {
        /**
         * Builds a factory definition in ScopeRegistry.ROOT with no qualifier and no secondary
         * types, then indexes it under FeatureFlagsViewModel, so each lookup of that class creates
         * a new instance.
         */
        override fun invoke(screenModule: DependencyModule) {
            screenModule.indexPrimaryType(
                FactoryInstance(
                    InstanceDefinition(
                        ScopeRegistry.ROOT,
                        FeatureFlagsViewModel::class,
                        null,
                        FeatureFlagsViewModelDefinition,
                        Kind.Factory,
                        emptyList(),
                    ),
                ),
            )
        }
    }
}
