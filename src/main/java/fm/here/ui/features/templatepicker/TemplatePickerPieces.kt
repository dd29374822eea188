package fm.here.ui.features.templatepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.core.TextFieldKt
import app.core.RoomTemplateCategory2
import app.core.ScreenComponents
import app.core.TemplatePickerItem
import app.core.TemplatePickerUi
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * The template picker's parts that TemplatePickerUi and TemplatePickerContent build and no file holds (written): the
 * top bar (title with back, the search field), the grid's items (the three choices, the template cards, the footer that
 * asks for the next page), the category row, and the effects (the debounced search, scrolling to the chosen category).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object TemplatePickerPieces {
    @JvmStatic
    fun TemplatePickerTopBar(
        state: TemplatePickerState, queryActive: MutableState<Boolean>, queryValue: MutableState<TextFieldValue>,
    ): @Composable () -> Unit = {
        Column {
            ScreenComponents.Title(stringResource(R.string.template_picker_title), { BackClickHandler(state).invoke() }, Modifier, null, currentComposer, 0, 8)
            // the app's field (TextFieldKt.coreTextField: its Compose arguments by position, defaults by mask), the hint its placeholder
            TextFieldKt.coreTextField(
                queryValue.value, { queryValue.value = it; queryActive.value = it.text.isNotEmpty() },
                Modifier.fillMaxWidth().padding(horizontal = 16.dp), true, false, null, null, stringResource(R.string.hint_search),
                null, null, null, null, null, null, 0, 0, null, null, 0, currentComposer, 0, 0, 524152,
            )
        }
    }

    /** The category row: each category's name in the device's language (else its name); the chosen one is light. */
    class CategoryRowContent(
        private val categories: ImmutableList<RoomTemplateCategory2>, private val chosen: RoomTemplateCategory2,
        private val onCategorySelected: (RoomTemplateCategory2) -> Unit,
    ) : (LazyListScope) -> Unit {
        override fun invoke(scope: LazyListScope) = scope.items(categories.size) { index ->
            val category = categories[index]
            val selected = category == chosen
            Text(
                category.names[Locale.getDefault().language] ?: category.name,
                Modifier.clip(RoundedCornerShape(50)).background(if (selected) Color.White else Color.DarkGray)
                    .clickable { onCategorySelected(category) }.padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (selected) Color.Black else Color.White,
            )
        }
    }

    @JvmStatic
    fun debouncedQuery(queryValue: MutableState<TextFieldValue>, state: TemplatePickerState): suspend CoroutineScope.() -> Unit =
        { collectDebouncedQuery(queryValue, state) }

    @JvmStatic
    fun scrollToCategory(state: TemplatePickerState, listState: LazyListState): suspend CoroutineScope.() -> Unit = {
        val index = state.categories.indexOf(state.chosenCategory)
        if (index >= 0) listState.animateScrollToItem(index)
    }
}
