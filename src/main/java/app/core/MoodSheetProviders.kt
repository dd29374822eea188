package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

// Written from MoodSheetContent's calls (no file holds them): the first values of the mood sheet's text, font and
// colours, from the mood the sheet was opened with, and the result router it reads from the composition.

class InitialNameProvider(private val content: MoodSheetContent) : () -> MutableState<String> {
    override fun invoke() = mutableStateOf(content.screen.mood?.text ?: "")
}

class InitialTextProvider(private val content: MoodSheetContent) : () -> MutableState<String> {
    override fun invoke() = mutableStateOf(content.screen.mood?.theme?.primaryFont ?: FontRegistry.defaultFont.first)
}

class InitialColorProvider(private val content: MoodSheetContent) : () -> MutableState<Mood.Theme.Colors> {
    override fun invoke() = mutableStateOf(
        content.screen.mood?.theme?.colors
            ?: Mood.Theme.Colors(ColorBoxes.box(MessageColor.DEFAULT.content), ColorBoxes.box(MessageColor.DEFAULT.background)),
    )
}

/** Where a result sheet hands its result: the app's result registry. */
object LocalAppContext {
    @JvmField val current = staticCompositionLocalOf<SheetResultHandler> { ResultRegistry.shared }
}
