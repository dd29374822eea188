/*
 * Gathers the emoji picker's helpers. Thin static wrappers put Compose color, inset, dialog,
 * progress and image calls in a form Java callers can invoke. Function objects fill the picker's
 * lazy grid (key, span, content type and cell) and drive its tab row, effects and actions. The
 * grid's index-based lambdas each look up a position in an items list, so all of them built for
 * one grid must be given the same list. A long press on a sticker puts its emote in a shared
 * MutableState, which ConfirmAction and SelectEmoteAction both set back to null.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.EmojiFoodBeverage
import androidx.compose.material.icons.filled.EmojiNature
import androidx.compose.material.icons.filled.EmojiPeople
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The emoji picker UI's parts that EmojiPickerKt calls and no file holds (its grid's and tab row's content, its effects,
// actions and icons), and the library calls it makes in Java-callable form.

object EmojiPickerUiParts {
    /** The tail of an inlined `remember { MutableInteractionSource() }` (the slot was just read empty). */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /**
     * The color arrives untyped and is cast to Color, so anything that is not a boxed Color, null
     * included, throws here instead of styling the text.
     */
    @JvmStatic
    fun withColor(style: TextStyle, color: Any?): TextStyle = style.copy(color = color as Color)

    /**
     * Uses the same cast as withColor, and the brush paints that one flat color everywhere.
     */
    @JvmStatic
    fun solidBrush(color: Any?): Brush = SolidColor(color as Color)

    /**
     * The Tab role makes accessibility services announce the element as a tab together with its
     * selected state.
     */
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, onClick: () -> Unit): Modifier =
        modifier.selectable(selected, role = Role.Tab, onClick = onClick)

    /**
     * Color travels as its packed 64-bit value in a Long. The bits are reinterpreted as ULong to
     * build the Color, only the alpha is replaced, and the packed result goes back as a Long, so
     * values with the sign bit set round-trip unchanged.
     */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The search field's clear button (ClearButtonContent): empties the field through its change callback. */
    @Composable
    @JvmStatic
    fun clearButton(onValueChange: (TextFieldValue) -> Unit) = IconButton({ onValueChange(TextFieldValue()) }) { Icon(Icons.Filled.Clear, null) }

    /**
     * It is composable because reading WindowInsets.systemBars needs the current composition's
     * window insets.
     */
    @Composable
    @JvmStatic
    fun systemBars(): WindowInsets = WindowInsets.systemBars

    /**
     * Left and right are always kept. Mask bit 16 adds Top and bit 32 adds Bottom, and other bits
     * are ignored, so mask 48 keeps all four sides and mask 0 keeps left and right only.
     */
    private fun sides(mask: Int): WindowInsetsSides {
        var sides = WindowInsetsSides.Horizontal
        if (mask and 16 != 0) sides += WindowInsetsSides.Top
        if (mask and 32 != 0) sides += WindowInsetsSides.Bottom
        return sides
    }

    /**
     * Pads the modifier by only the sides of the insets that the mask selects (see sides), so the
     * padding follows the insets as they change.
     */
    @JvmStatic
    fun insetsPadding(modifier: Modifier, insets: WindowInsets, mask: Int): Modifier = modifier.windowInsetsPadding(insets.only(sides(mask)))

    /**
     * Selects the same sides as insetsPadding, but resolves them with the given density into
     * PaddingValues that can be used as content padding.
     */
    @JvmStatic
    fun only(insets: WindowInsets, mask: Int, density: Density): PaddingValues = insets.only(sides(mask)).asPaddingValues(density)

    /**
     * The returned object sums a and b on every call, so each side tracks whatever its two sources
     * report at that moment; for example, 16 dp plus 8 dp of top padding gives 24 dp.
     */
    @JvmStatic
    fun add(a: PaddingValues, b: PaddingValues): PaddingValues = object : PaddingValues {
        // Left and right are each resolved for the same layout direction before they are added, so
        // start or end relative paddings stay on their own side in right-to-left layouts.
        override fun calculateLeftPadding(layoutDirection: LayoutDirection) = a.calculateLeftPadding(layoutDirection) + b.calculateLeftPadding(layoutDirection)
        override fun calculateRightPadding(layoutDirection: LayoutDirection) = a.calculateRightPadding(layoutDirection) + b.calculateRightPadding(layoutDirection)
        // Top and bottom do not depend on layout direction, so they are added directly.
        override fun calculateTopPadding() = a.calculateTopPadding() + b.calculateTopPadding()
        override fun calculateBottomPadding() = a.calculateBottomPadding() + b.calculateBottomPadding()
    }

    /**
     * Shows Material 3's indeterminate circular progress indicator with its default styling on the
     * given modifier.
     */
    @Composable
    @JvmStatic
    fun circularProgress(modifier: Modifier, color: Long = 0L, trackColor: Long = 0L, strokeWidth: Float = 0f) = CircularProgressIndicator(modifier)
}

/** The selected tab's mark: a bar under the icon. */
object SelectedIndicator : (DrawScope) -> Unit {
    /**
     * Draws a full-width bar 2 dp high along the bottom edge of the tab's draw area. On a 48 dp
     * tab at density 2 the area is 96 px tall, so the bar spans y 92 to 96 px, in the color
     * AppColors.selectedColor holds as packed bits.
     */
    override fun invoke(scope: DrawScope) = with(scope) {
        drawRect(Color(AppColors.selectedColor.toULong()), topLeft = androidx.compose.ui.geometry.Offset(0f, size.height - 2.dp.toPx()),
            size = androidx.compose.ui.geometry.Size(size.width, 2.dp.toPx()))
    }
}

/**
 * Each icon is remembered at its call site, so the vector painter is built once and reused across
 * recompositions.
 */
object EmojiIcons {
    @Composable
    @JvmStatic
    fun emotionIcon(): Painter = rememberVectorPainter(Icons.Filled.EmojiEmotions)

    @Composable
    @JvmStatic
    fun peopleIcon(): VectorPainter = rememberVectorPainter(Icons.Filled.EmojiPeople)

    @Composable
    @JvmStatic
    fun natureIcon(): VectorPainter = rememberVectorPainter(Icons.Filled.EmojiNature)

    @Composable
    @JvmStatic
    fun foodIcon(): VectorPainter = rememberVectorPainter(Icons.Filled.EmojiFoodBeverage)
}

/**
 * Adaptive cells fit as many columns of at least 48 dp as the width allows and share out the
 * leftover space, so a 360 dp grid gets 7 columns of about 51 dp each.
 */
object EmojiGridDefaults {
    @JvmField val columns: GridCells = GridCells.Adaptive(48.dp)
}

/** The app's button styles (the dialog's main action is Primary). */
sealed interface ButtonStyle {
    data object Primary : ButtonStyle
    data object Leave : ButtonStyle
    data object Delete : ButtonStyle
}

/** The app's dialog and its buttons, in the shape EmojiConfirmDialog calls them. */
object Dialogs {
    /**
     * Forwards to Material 3's AlertDialog, using the empty Modifier when none is given.
     */
    @Composable
    @JvmStatic
    fun alertDialog(
        onDismiss: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier? = null,
        dismissButton: (@Composable () -> Unit)? = null,
        icon: (@Composable () -> Unit)? = null,
        title: (@Composable () -> Unit)? = null,
        text: (@Composable () -> Unit)? = null,
        properties: Any? = null,
    ): Unit = androidx.compose.material3.AlertDialog(onDismiss, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text)

    /** The same, as RoomTilesKt calls it. */
    @Composable
    @JvmStatic
    fun AlertDialog(
        onDismiss: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier? = null, dismissButton: (@Composable () -> Unit)? = null,
        icon: (@Composable () -> Unit)? = null, title: (@Composable () -> Unit)? = null, text: (@Composable () -> Unit)? = null, properties: Any? = null,
    ): Unit = alertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, properties)

    /**
     * Delegates to dialogButton, and the trailing let makes the declared result Unit.
     */
    @Composable
    @JvmStatic
    fun DialogButton(text: String, onClick: () -> Unit, modifier: Modifier? = null, loading: Boolean = false, icon: Any? = null, style: ButtonStyle? = null) =
        dialogButton(text, onClick, modifier, loading, icon, style).let { }

    /**
     * Draws a Material 3 text button labelled with the text, and a null modifier becomes the empty
     * Modifier.
     */
    @Composable
    @JvmStatic
    fun dialogButton(text: String, onClick: () -> Unit, modifier: Modifier? = null, loading: Boolean = false, icon: Any? = null, style: ButtonStyle? = null) =
        TextButton(onClick, modifier ?: Modifier) { Text(text) }
}

/**
 * Fixed slot contents for the confirm dialog: the leading slot draws nothing, and the body shows
 * the add-emote prompt from string resources.
 */
object DialogSlots {
    @JvmField val leadingContent: @Composable () -> Unit = {}
    @JvmField val bodyContent: @Composable () -> Unit = { Text(stringResource(R.string.emoji_add_emote)) }
}

object EmoteViews {
    /**
     * Coil loads the emote's URL asynchronously and fits the image inside a 48 dp square without
     * cropping. The size comes after the caller's modifier, so with ActionItemContent's 4 dp
     * padding each emote cell measures 56 dp around a 48 dp image.
     */
    @Composable
    @JvmStatic
    fun emoteImage(emote: Emote, modifier: Modifier? = null) =
        AsyncImage(emote.url, null, (modifier ?: Modifier).size(48.dp), contentScale = ContentScale.Fit)
}

/**
 * Passes every edit of the search field, both its text and its selection, to the picker's search
 * action.
 */
class SearchChangeHandler(private val picker: ActionHost) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) = picker.actions.search(value)
}

/** The tab of the section the grid shows at its top: the last section starting at or above the first visible item. */
class SearchResultsState(private val grid: LazyGridState, private val positions: State<ImmutableMap<ActionHost.Category, Int>>) : () -> Int {
    /**
     * Walks the map's section start indices in map order and takes the last one at or before the
     * first visible item. With starts 0, 40 and 95 and item 50 first visible, the result is tab 1.
     * When no start qualifies, indexOfLast gives -1 and coerceAtLeast turns it into tab 0. The
     * result matches the tab order only while the map's values ascend in that order.
     */
    override fun invoke(): Int {
        val first = grid.firstVisibleItemIndex
        return positions.value.values.indexOfLast { it <= first }.coerceAtLeast(0)
    }
}

/** Keeps the selected tab in view in the tab row. */
class SearchResultsEffect(private val tabs: LazyListState, private val selected: State<Int>, @Suppress("UNUSED_PARAMETER") c: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Scrolls the tab row with animation until the selected tab's index is the first visible item,
     * using the selection as it stands when the effect runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = tabs.animateScrollToItem(selected.value)
}

/** Back to the top of the grid when the search text changes. */
class SearchResultsSideEffect(private val grid: LazyGridState, @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to EmojiPickerLambda built over the same grid state, passing the coroutine scope
     * through.
     */
    override suspend fun invoke(scope: CoroutineScope) = EmojiPickerLambda(grid)(scope)
}

/** The confirm dialog's Do it: the sticker goes to the user's emotes. */
class ConfirmAction(private val picker: ActionHost, private val emote: Emote, private val pending: MutableState<Emote?>) : () -> Unit {
    /**
     * Requests the add before clearing pending. The emote added is the one captured at
     * construction, not pending's current value, so a later change to pending does not change what
     * is added.
     */
    override fun invoke() {
        picker.actions.add(emote)
        pending.value = null
    }
}

class SelectEmoteAction(private val pending: MutableState<Emote?>) : () -> Unit {
    /**
     * Clears the pending emote without adding it, the counterpart of ConfirmAction.
     */
    override fun invoke() {
        pending.value = null
    }
}

/**
 * LazyGridLambda's grid parts: an item's key, span and content type, and its cell: a section's title over the whole width,
 * an emoji (its text) or an emote (its image) a cell; a tap picks it, a long press on one of the app's stickers asks to
 * add it to the user's emotes.
 */
object ActionKeySelector : (Int, ActionHost.ActionEvent) -> Any {
    /**
     * The key joins the position and the item's class name, for example "3:Emoji" for an Emoji at
     * index 3. Because the index is part of the key, keys are unique within one list, but an item
     * that moves gets a new key.
     */
    override fun invoke(index: Int, item: ActionHost.ActionEvent): Any = "$index:${item::class.simpleName}"
}

/**
 * Adapts the grid's index-only key callback by looking the item up in the list, so an index
 * outside that list throws.
 */
class IndexedKeyLambda(private val items: List<ActionHost.ActionEvent>, private val selector: (Int, ActionHost.ActionEvent) -> Any) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(index, items[index])
}

object ActionSpanSelector : (LazyGridItemSpanScope, ActionHost.ActionEvent) -> GridItemSpan {
    /**
     * Section titles and the footer span the whole line and every other item takes one cell, so
     * with 7 columns a Category spans 7.
     */
    override fun invoke(scope: LazyGridItemSpanScope, item: ActionHost.ActionEvent) =
        GridItemSpan(if (item is ActionHost.Category || item is ActionHost.MyEmotesFooter) scope.maxLineSpan else 1)
}

class ListItemMapper3(
    private val selector: (LazyGridItemSpanScope, ActionHost.ActionEvent) -> GridItemSpan,
    private val items: List<ActionHost.ActionEvent>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * Looks up the item at the index in the same list the grid was given and lets the selector
     * choose its span.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = selector(scope, items[index])
}

/**
 * The content type is the item's class name, so the grid reuses a composition only between items
 * of the same kind, such as two Emoji cells, never between an Emoji and a Category.
 */
object ActionContentTypeSelector : (ActionHost.ActionEvent) -> Any? {
    override fun invoke(item: ActionHost.ActionEvent): Any? = item::class.simpleName
}

class IndexedContentTypeLambda(private val items: List<ActionHost.ActionEvent>, private val selector: (ActionHost.ActionEvent) -> Any?) :
    (Int) -> Any? {
    /**
     * Looks up the item at the index and asks the selector for its content type, just as
     * IndexedKeyLambda does for keys.
     */
    override fun invoke(index: Int): Any? = selector(items[index])
}

@OptIn(ExperimentalFoundationApi::class)
class ActionItemContent(
    private val items: List<ActionHost.ActionEvent>,
    private val picker: ActionHost,
    @Suppress("UNUSED_PARAMETER") density: Density,
    private val pending: MutableState<Emote?>,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    /**
     * Picks the cell by item kind. A Category shows its name at 12 sp across the line with 8 dp of
     * vertical padding. A NamedItem shows its id as 28 sp text, and a tap on it picks that emoji.
     * An Emoji item shows its emote's image, and a tap on it picks that emote. The footer shows a
     * button that starts sticker creation.
     */
    private val body: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        when (val item = items[index]) {
            is ActionHost.Category -> Text(item.name, Modifier.fillMaxWidth().padding(vertical = 8.dp), fontSize = 12.sp)
            is ActionHost.NamedItem -> Text(item.id, Modifier.clickableItem({ picker.actions.pickEmoji(item.id) }), fontSize = 28.sp)
            is ActionHost.Emoji -> EmoteViews.emoteImage(item.emote, Modifier.clickableItem({ picker.actions.pickEmote(item.emote) }) {
                // Only a long press on an emote from the HereStickers section sets pending. A long
                // press on any other emote runs this lambda and changes nothing, while a tap still
                // picks the emote.
                if (item.section == ActionHost.Category.HereStickers) pending.value = item.emote
            })
            ActionHost.MyEmotesFooter -> TextButton({ picker.actions.createSticker() }) { Text(stringResource(R.string.sticker_maker_create)) }
        }
    }

    /**
     * The body is cast to ComposableLambda, the runtime type Compose gives a composable lambda, so
     * it can be called with an explicit composer. The lowest changed bit is set on the way, as the
     * restart classes below also do.
     */
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) =
        (body as ComposableLambda).invoke(scope, index, composer, changed or 1).let { }

    /**
     * The click handler comes before the 4 dp padding, so the padding area is part of the touch
     * target for both tap and long press.
     */
    private fun Modifier.clickableItem(onClick: () -> Unit, onLongClick: (() -> Unit)? = null) =
        combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(4.dp)
}

/** Draws a tab again on recomposition (CategoryIcon's restart). */
class CategoryIconUpdater(
    private val category: ActionHost.Category, private val selected: Boolean, private val onClick: () -> Unit,
    private val modifier: Modifier, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Calls CategoryIcon again with the arguments captured at construction. The incoming flags are
     * not used; the captured changed value, with its lowest bit set, goes through
     * StateFlowFactory.updateChangedFlags, and defaults pass unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        EmojiPickerKt.CategoryIcon(category, selected, onClick, modifier, composer, StateFlowFactory.updateChangedFlags(changed or 1), defaults)
}

/** Draws the picker again on recomposition (EmojiSearchResults' restart). */
class SearchResultsUpdater(private val picker: ActionHost, private val modifier: Modifier, private val changed: Int, private val defaults: Int) :
    (Composer, Int) -> Unit {
    /**
     * Restarts EmojiSearchResults with the captured picker and modifier, handling the flags the
     * same way as CategoryIconUpdater.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        EmojiPickerKt.EmojiSearchResults(picker, modifier, composer, StateFlowFactory.updateChangedFlags(changed or 1), defaults)
}
