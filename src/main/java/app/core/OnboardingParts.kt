package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fm.here.android.R

/** The onboarding pages in the pager (no swiping: the presenter moves it): each page's title, description and content. */
@Composable
fun OnboardingPages(pager: PagerState, steps: List<OnboardingStep>, state: OnboardingState, padding: PaddingValues) {
    HorizontalPager(pager, Modifier.padding(padding).fillMaxSize(), userScrollEnabled = false) { page ->
        val step = steps[page]
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (step.title.isNotEmpty()) Text(step.title, style = MaterialTheme.typography.headlineSmall)
            if (step.description.isNotEmpty()) Text(step.description)
            step.Content(state.eventSink)
        }
    }
}

/** The current page's secondary action (where it has one) and its primary one, enabled while the page may be submitted. */
@Composable
fun OnboardingActions(state: OnboardingState, step: OnboardingStep) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
        step.secondaryAction?.let { action ->
            TextButton({ if (!state.isLoading) state.eventSink(action) }) {
                Text(stringResource(if (action == OnboardingEvent.CreateGroupClicked) R.string.onboarding_create_group else R.string.onboarding_skip))
            }
        }
        val enabled = !state.isLoading && step.canSubmit()
        Button({ if (enabled) state.eventSink(step.primaryAction) }, enabled = enabled) {
            Text(stringResource(if (step is FinalStep) R.string.onboarding_finish else R.string.onboarding_next))
        }
    }
}

/** OnboardingContent's composable lambdas: the overlay while a step is saved, and its preview's empty slots. */
object OnboardingLambdas {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val loadingContent: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        VisibilityContent.instance as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    @JvmField
    val previewTopBar: @Composable () -> Unit = {}

    @JvmField
    val previewContent: @Composable (PaddingValues) -> Unit = {}
}

/** PagerIndicator's dots: the value of the pager's current page for each (its size and colour), read as Java needs them. */
object PagerAnimations {
    @JvmStatic
    fun <T> animateByPage(pager: PagerState, converter: Any, targetByPage: (Int) -> T, composer: Composer, changed: Int): State<T> =
        mutableStateOf(targetByPage(pager.currentPage))

    @JvmStatic fun dp(state: State<*>): Float = (state.value as Dp).value

    @JvmStatic fun color(state: State<*>): Long = (state.value as Color).value.toLong()

    @JvmStatic fun colorSpace(color: Any?): ColorSpace = (color as Color).colorSpace
}

/** A dot's size: larger on the current page. */
class IndicatorSizeByPage(private val index: Int) : (Int) -> Dp {
    override fun invoke(page: Int): Dp = if (page == index) 10.dp else 6.dp
}

/** A dot's colour: white on the current page, grey on the others. */
class IndicatorColorByPage(private val index: Int) : (Int) -> Color {
    override fun invoke(page: Int): Color = if (page == index) Color.White else Color.Gray
}

object VectorConverters {
    @JvmField val dpConverter = Dp.VectorConverter
}

object ColorConverters {
    @JvmField val colorConverterFactory: (ColorSpace) -> TwoWayConverter<Color, AnimationVector4D> = Color.VectorConverter
}
