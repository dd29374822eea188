package fm.here.advanced.features.crashdummmy

import __.e01
import __.f98
import __.gt1
import __.j26
import __.kf8
import __.uz0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Screen
import fm.here.uibase.navigation.ScreenKind

import org.koin.core.module.Module

/**
 * Registered under route "advanced/crash" and allowed in both orientations.
 */
public object CrashDummyScreen : Screen<Arguments.None>(
    "advanced/crash",
    ScreenKind.Default,
    orientation = Screen.Orientation.PortraitOrLandscape
) {
    /**
     * Created once with the object and reused by every koinModule() call.
     */
    private val module: Module = org.koin.dsl.module(moduleDeclaration = CrashDummyModule)

    override fun koinModule(): Module = module

    override fun createState(args: Arguments.None): kf8 = f98.a()

    @Composable
    override fun Content(arguments: Arguments.None, modifier: Modifier) {
        CrashDummyContent(arguments, Modifier)
    }

    @Composable
    public fun CrashDummyContent(arguments: Arguments.None, modifier: Modifier) {
        uz0.c(gt1.a, modifier, j26.a())
    }

    public sealed interface CrashAction {
        data object LogInfo : CrashAction

        data object LogDebug : CrashAction

        data object LogError : CrashAction

        data object LogWarning : CrashAction

        data object Crash : CrashAction
    }

    /**
     * The screen holds no data; its only state is the callback for each CrashAction.
     */
    public data class State(val send: (CrashAction) -> Unit) : e01
}
