// The rooms sheet's friend picker (PickFriendsScreen, which RoomsNavFactory's stack and FriendsEventHandler's New room
// open): no file holds its presenter, its state or the holders its first-commit UI calls (PickFriendsScreenKt,
// FriendSelectorItemLambda, EventDispatcher, ClearSelectionAction); written from their calls. The picked friends go on
// to the template picker, whose room invites them.
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import fm.here.android.R
import fm.here.ui.features.templatepicker.TemplatePickerScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

/** What the friend picker shows: the user's friends, the picked ones; [onEvent] takes its SelectionEvents. */
class PickFriendsState(
    @JvmField val friends: ImmutableList<DisplayUser>,
    @JvmField val selected: ImmutableSet<UserId>,
    @JvmField val onEvent: (SelectionEvent) -> Unit,
) : SearchState

/** The friend picker's events: a friend's row toggles them ([Joined]), [Done] goes on with the picked, [Back] leaves. */
sealed interface SelectionEvent {
    class Joined(@JvmField val id: String) : SelectionEvent

    object Done : SelectionEvent

    object Back : SelectionEvent
}

/** The title bar's back (BackAction in the decompiled UI, a name the room's reaction picker holds). */
class PickFriendsBackAction(private val state: PickFriendsState) : ResultSupplier<Unit> {
    override fun compute() = state.onEvent(SelectionEvent.Back)
}

/**
 * PickFriendsScreen's presenter: the user's friends by name (as the call panel lists them), the picked ones; Done opens
 * the template picker for a room with them, Back leaves.
 */
class PickFriendsPresenter(
    private val friendsRepository: FriendsRepository,
    private val userProfileRepository: UserProfileRepository,
    private val navigator: Navigator,
) : Presenter<PickFriendsState> {
    @Composable
    override fun present(): PickFriendsState {
        val users = friendsByName(friendsRepository, userProfileRepository)
        var selected by remember { mutableStateOf(persistentSetOf<UserId>()) }
        return PickFriendsState(users, selected) { event ->
            when (event) {
                is SelectionEvent.Joined -> UserId(event.id).let { selected = if (it in selected) selected.remove(it) else selected.add(it) }
                SelectionEvent.Done -> navigator.goTo(TemplatePickerScreen.Standalone(selected))
                SelectionEvent.Back -> navigator.pop()
            }
        }
    }
}

/** PickFriendsScreen's UI: the first commit's PickFriendsScreenKt. */
object PickFriendsUi : StateRenderer3<PickFriendsState> {
    @Composable
    override fun Content(state: PickFriendsState, modifier: Modifier) = PickFriendsScreenKt.PickFriendsScreen(state, modifier, currentComposer, 0, 0)

    override fun render(uiState: PickFriendsState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}

/** The friends, one row each (the composable item lambda gets the row's list scope and the friend). */
object FriendSelectorContent {
    @JvmStatic
    @Composable
    fun show(friends: ImmutableList<DisplayUser>, item: Function4<LazyItemScope, DisplayUser, Composer, Int, Any?>, modifier: Modifier = Modifier, unused: Any? = null) {
        LazyColumn(modifier) {
            items(friends, key = { it.id }) { item.invoke(this, it, currentComposer, 0) }
        }
    }
}

/** The picker's button colours. */
object FriendPickerColors {
    @JvmField val background: Long = AppColors.shareButtonColor
    @JvmField val contentColor: Long = Color.White.value.toLong()
}

/** The picker's button label: Next. */
object NoOpLambda {
    @JvmField val INSTANCE: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.create_group_next)) }
}

/** The scaffold's colours; AppScaffoldDefaults gives the theme's (AppScaffold's own when no brush and content colour 0). */
class AppScaffoldColors(@JvmField val background: Brush?, @JvmField val contentColor: Long)

object AppScaffoldDefaults {
    @JvmStatic
    fun colors(composer: Composer) = AppScaffoldColors(null, 0L)
}

/** The app's scaffold with a top bar and a bottom bar that take their insets as padding (the system bars', the navigation bar's). */
object AppScaffold {
    @JvmStatic
    @Composable
    fun scaffold(
        topBar: PaddedSlot, modifier: Modifier = Modifier, bannerState: BannerState? = null, bottomBar: PaddedSlot, background: Brush? = null,
        padding: Float = 0f, contentColor: Long = 0L, colors: AppScaffoldColors, content: PaddedSlot,
    ) = AppScaffoldInsetTopBar({ topBar.invoke(it, currentComposer, 0) }, modifier, bannerState,
        { bottomBar.invoke(WindowInsets.navigationBars.asPaddingValues(), currentComposer, 0) }, background ?: colors.background, padding,
        if (contentColor != 0L) contentColor else colors.contentColor, null, { content.invoke(it, currentComposer, 0) })
}

/** A composable slot given its padding (the decompiled UI's composable lambdas). */
typealias PaddedSlot = Function3<PaddingValues, Composer, Int, Any?>
