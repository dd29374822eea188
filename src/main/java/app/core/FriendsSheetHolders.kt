// The names the friends sheet's first-commit UI (MediaStripKt, ModifierStateRenderer) calls that no file holds, written
// from its calls: where a screen is shown from, the sheet's scaffold, the effect that sends the typed query, its restart.
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

object OriginKt {
    @JvmField val LocalOrigin: ProvidableCompositionLocal<Origin> = app.core.LocalOrigin

    /** Shown from the root (not a sheet or a screen embedded in another). */
    @JvmStatic
    fun isPrimary(origin: Origin): Boolean = origin is Origin.Root
}

object ExpandedModeKt {
    /** Whether a screen shown from elsewhere is drawn at its full size (nothing in the app turns it on). */
    @JvmField val LocalExpandedMode: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}

/**
 * A screen's scaffold: its top bar (given the top insets) over its content (AppScaffoldInsetTopBar). The bar and the
 * content are composable lambdas of (PaddingValues), taken as the callers' ComposableLambda.
 */
object ScreenScaffoldKt {
    @JvmStatic
    @Composable
    fun ScreenScaffold(
        topBar: Any,
        modifier: Modifier = Modifier,
        bannerState: BannerState? = null,
        bottomBar: (@Composable () -> Unit)? = null,
        background: Brush? = null,
        padding: Float = 0f,
        contentColor: Long = 0L,
        navigationBar: (@Composable () -> Unit)? = null,
        content: Any,
    ) = AppScaffoldInsetTopBar(
        uncheckedCast<@Composable (PaddingValues) -> Unit>(topBar), modifier, bannerState, bottomBar, background, padding, contentColor,
        navigationBar, uncheckedCast<@Composable (PaddingValues) -> Unit>(content),
    )
}

/** What is typed in the sheet's search field goes to the presenter's search. */
class SearchStateEffect(
    private val search: SearchState2,
    private val state: FriendsScreenState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        snapshotFlow { (search.query.value as TextFieldValue).text }.distinctUntilChanged().drop(1)
            .collect { state.callbacks.onAction(UserAction2.SearchQuery(it)) }
}

/** Draws the sheet again on recomposition (MediaStrip's restart). */
class MediaStripRestartLambda(
    private val state: FriendsScreenState,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        MediaStripKt.MediaStrip(state, modifier, composer, StateFlowFactory.updateChangedFlags(changed or 1), defaults)
}

/** The friends sheet's search states as MediaStripKt tells them: Active while a query is being searched. */
object FriendsContent {
    interface SearchState {
        interface Active
    }
}
