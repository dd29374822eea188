// Stands for androidx.compose.foundation.ScrollKt (invented name; Java gets the default arguments filled in).
package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState as composeRememberScrollState
import androidx.compose.foundation.verticalScroll as composeVerticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Scrolling {
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.composeVerticalScroll(state)

    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = ScrollingUi.remember(composer)
}

/** Java entry to [rememberScrollStateComposable] with an explicit composer. */
@Composable
fun rememberScrollStateComposable(): ScrollState = composeRememberScrollState()
