package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import fm.here.ui.features.colorpicker.ColorPickerSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/** What the colour picker (ColorPickerUiKt.ColorPicker) shows: the selected colour, the swatches, and where its events go. */
data class ColorPickerState(
    val selected: Color,
    val swatches: ImmutableList<Color>,
    val onEvent: (ColorPickerEvent) -> Unit,
) : SearchState

sealed interface ColorPickerEvent {
    /** A grid cell or swatch was chosen. */
    data class SelectColor(val color: Color) : ColorPickerEvent

    /** The selected colour's check mark: the pick is done. */
    data object Confirm : ColorPickerEvent
}

/** The picker's two colours: its background and what is drawn on light colours. */
object ColorPickerColors {
    val background = Color(0xFF1C1C1E)
    val foreground = Color(0xFF000000)
}

object ColorPickerStyles {
    /** The sheet's top corners. */
    val container: Shape = RoundedCornerShape(topStart = Spacing, topEnd = Spacing)
}

fun Modifier.containerStyle(shape: Shape): Modifier = clip(shape)

/**
 * The colour picker sheet's presenter: it starts at the sheet's colour; Confirm hands the selected colour back by the
 * sheet's key and closes it. The swatches are the colours picked before (newest first, for this run of the app).
 */
class ColorPickerPresenter(private val screen: ColorPickerSheet, private val navigator: Navigator) : Presenter<ColorPickerState> {
    @Composable
    override fun present(): ColorPickerState {
        val router = PickerHostLocals.localPickerHost.current
        var selected by rememberSaveable { mutableStateOf(screen.color.toArgb()) }
        return ColorPickerState(Color(selected), recentColors.toImmutableList()) { event ->
            when (event) {
                is ColorPickerEvent.SelectColor -> selected = event.color.toArgb()
                ColorPickerEvent.Confirm -> {
                    val color = Color(selected)
                    recentColors.remove(color)
                    recentColors.add(0, color)
                    if (recentColors.size > 10) recentColors.removeAt(10)
                    router.onResult(screen, color)
                    navigator.pop()
                }
            }
        }
    }

    companion object {
        private val recentColors = mutableListOf<Color>()
    }
}

class ColorPickerUi : StateRenderer3<ColorPickerState> {
    @Composable
    override fun Content(state: ColorPickerState, modifier: Modifier) = ColorPicker(state, modifier)

    override fun render(uiState: ColorPickerState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}

/** The colour picker sheet's presenter and UI, qualified by ColorPickerSheet (in the app module list). */
object ColorPickerModule {
    @JvmField
    val module = module {
        factory<Presenter<*>>(TypeQualifier(ColorPickerSheet::class)) { (sheet: ColorPickerSheet, navigator: Navigator) ->
            ColorPickerPresenter(sheet, navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(ColorPickerSheet::class)) { ColorPickerUi() }
    }
}
