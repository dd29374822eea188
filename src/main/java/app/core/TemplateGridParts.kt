// The template grid's parts (the first commit's TemplateGridContent builds them; no file holds them): the grid's
// item helper, the spans of its full-width items, a template's key and content type, its card, and the footer's
// request for the next page.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import fm.here.ui.features.templatepicker.TemplateClickHandler
import fm.here.ui.features.templatepicker.TemplatePickerEvent
import fm.here.ui.features.templatepicker.TemplatePickerState

object GridItems {
    /** LazyGridScope.item(key, span, content) (the content type left to its default). */
    @JvmStatic
    fun c(scope: LazyGridScope, key: Any?, span: (LazyGridItemSpanScope) -> GridItemSpan, content: Any, mask: Int) =
        scope.item(key, span, null, uncheckedCast<@Composable LazyGridItemScope.() -> Unit>(content))
}

private fun fullLine(scope: LazyGridItemSpanScope) = GridItemSpan(scope.maxLineSpan)

object PredefinedTemplatesSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    @JvmField val a = this

    override fun invoke(scope: LazyGridItemSpanScope) = fullLine(scope)
}

object LoadMoreSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    @JvmField val a = this

    override fun invoke(scope: LazyGridItemSpanScope) = fullLine(scope)
}

object LoadingStateSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    @JvmField val a = this

    override fun invoke(scope: LazyGridItemSpanScope) = fullLine(scope)
}

object TemplateKeySelector : (RoomTemplate) -> Any {
    @JvmField val a = this

    override fun invoke(template: RoomTemplate): Any = template.roomId ?: template.title
}

/** A template's key: its room (or title), with its place, so two alike never share one. */
class IndexedTemplateKey(private val items: List<RoomTemplate>, private val selector: (RoomTemplate) -> Any) : (Int) -> Any {
    override fun invoke(index: Int): Any = "$index:${selector(items[index])}"
}

object TemplateContentType : (RoomTemplate) -> Any? {
    @JvmField val a = this

    override fun invoke(template: RoomTemplate): Any? = "template"
}

class IndexedTemplateContentType(private val items: List<RoomTemplate>, private val selector: (RoomTemplate) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}

/** A template's card; a tap picks it. */
class TemplateItemContent(private val items: List<RoomTemplate>, private val state: TemplatePickerState) :
    (LazyGridItemScope, Int, Composer, Int) -> Unit {
    private val body: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        val template = items[index]
        TemplatePickerUi.TemplateLoadingCard(template, Modifier.clickable { TemplateClickHandler(state, template).invoke() }, currentComposer, 0, 0)
    }

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) =
        (body as ComposableLambda).invoke(scope, index, composer, changed or 1).let { }
}

/** The end of the loaded templates reached: the next page is asked for. */
class LoadMoreEffectContent(private val state: TemplatePickerState) : (LazyGridItemScope, Composer, Int) -> Unit {
    private val body: @Composable LazyGridItemScope.() -> Unit = {
        LaunchedEffect(state.templates.size) { state.send(TemplatePickerEvent.LoadMore.INSTANCE) }
    }

    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) =
        (body as ComposableLambda).invoke(scope, composer, changed or 1).let { }
}
