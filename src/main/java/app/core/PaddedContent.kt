// The content slot of AvatarBackgroundLayouts.AvatarLayout (written from its caller): the layout's content given the
// padding that leaves room for the avatar's overlap and the outer padding.
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

class PaddedContent(
    private val padding: PaddingValues,
    private val content: (PaddingValues, Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(padding, composer, 0)
        }
    }
}
