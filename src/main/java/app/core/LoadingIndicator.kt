// The profile's avatar (invented name; written from its caller LoadingIndicatorContent, the avatar slot of the profile
// details): the profile's avatar image in [shape], ringed by a [borderWidth] dp border of [borderColor]; an empty ring
// while there is no profile or no avatar.
package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

object LoadingIndicator {
    @JvmStatic @Composable
    fun render(
        profile: UserProfile2?,
        modifier: Modifier,
        borderWidth: Float,
        borderColor: Long,
        placeholder: Painter? = null,
        shape: Shape,
    ) {
        val framed = modifier.clip(shape).border(borderWidth.dp, Color(borderColor.toULong()), shape)
        val url = profile?.avatar?.primaryUrl
        if (url == null) {
            Box(framed)
        } else {
            AsyncImages.asyncImage(url, profile.displayName, framed, placeholder, contentScale = ContentScale.Crop)
        }
    }
}
