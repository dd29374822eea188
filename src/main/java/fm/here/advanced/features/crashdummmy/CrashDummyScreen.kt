/*
 * Defines a crash-testing screen at route "advanced/crash" with its own Koin module built from
 * CrashDummyModule. Content injects CrashDummyViewModel and passes its state to CrashDummyUi.
 * State carries only a send callback, which takes CrashAction values that log at four levels or
 * crash.
 */
package fm.here.advanced.features.crashdummmy

import app.core.SearchState as e01
import org.koin.compose.koinInject
import org.koin.core.parameter.ParametersHolder as kf8
import org.koin.core.parameter.emptyParametersHolder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Screen
import fm.here.uibase.navigation.ScreenTransition

import org.koin.core.module.Module

public object CrashDummyScreen : Screen<Arguments.None>(
    "advanced/crash",
    ScreenTransition.Default,
    orientation = Screen.ScreenOrientation.PortraitOrLandscape
) {
    /**
     * Created once per object, so koinModule hands out the same module instance, whose view model
     * and interactor are factories.
     */
    private val module: Module = org.koin.dsl.module(moduleDeclaration = CrashDummyModule)

    override fun koinModule(): Module = module

    override fun createState(args: Arguments.None): kf8 = emptyParametersHolder()

    @Composable
    override fun Content(arguments: Arguments.None, modifier: Modifier) {
        CrashDummyContent(arguments, modifier)
    }

    @Composable
    public fun CrashDummyContent(arguments: Arguments.None, modifier: Modifier) {
        CrashDummyUi(koinInject<CrashDummyViewModel>().state, modifier)
    }

    public sealed interface CrashAction {
        data object LogInfo : CrashAction

        data object LogDebug : CrashAction

        data object LogError : CrashAction

        data object LogWarning : CrashAction

        data object Crash : CrashAction
    }

    /**
     * Holds no data besides the callback the UI invokes with a CrashAction.
     */
    public data class State(val send: (CrashAction) -> Unit) : e01
}
