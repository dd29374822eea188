package fm.here.uibase.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module

/**
 * A [Screen] whose content receives a view model resolved for its arguments.
 */
abstract class ScreenWithViewModel<A : Arguments, VM : ViewModel>(
    name: String,
    transition: ScreenTransition<A>,
    canSwipeToDismiss: Boolean = false,
    orientation: Screen.ScreenOrientation = Screen.ScreenOrientation.LandscapeOnTabletsOnly,
    private val viewModelClass: KClass<VM>
) : Screen<A>(name, transition, canSwipeToDismiss, orientation) {
    /**
     * Exposes the class given to the constructor.
     */
    fun viewModelType(): KClass<VM> = viewModelClass

    /** The screen's Koin definitions (its view model), loaded with the module that holds the screen. */
    abstract fun screenModule(): Module

    override fun koinModule(): Module = screenModule()

    // Emits a layout node for [modifier] and renders the content inside it.
    @Composable
    fun content(arguments: A, navigator: Navigator, modifier: Modifier) {
        // Resolved from this screen and its arguments, and kept while both stay the same.
        val viewModel: VM = remember(this, arguments) { GlobalContext.get().get(viewModelClass, null) { createState(arguments) } }
        Box(modifier) {
            Content(navigator, viewModel)
        }
    }

    @Composable
    abstract fun Content(navigator: Navigator, viewModel: VM)
}
