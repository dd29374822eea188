// The profile's mood bubble (invented name; written from its caller ProfileContent, which shows it under the name when
// the profile has a mood, clickable on the own profile to change it): the mood's text in a rounded bubble, in the
// mood theme's colours when it has them.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

object AvatarComposables {
    @JvmStatic @JvmName("Avatar") @Composable
    fun Avatar(
        mood: Mood,
        modifier: Modifier,
        fontSize: TextUnit = TextUnit.Unspecified,
        maxLines: Int = Int.MAX_VALUE,
        horizontalPadding: Float = 16f,
        verticalPadding: Float = 10f,
        cornerRadius: Float = 20f,
    ) {
        val colors = mood.theme?.colors
        val background = colors?.primaryBackground ?: Color(AppColors.defaultContainer.toULong())
        val foreground = colors?.primaryForeground ?: Color(AppColors.defaultContent.toULong())
        Text(
            mood.text.orEmpty(),
            modifier.background(background, RoundedCornerShape(cornerRadius.dp)).padding(horizontalPadding.dp, verticalPadding.dp),
            color = foreground,
            fontSize = fontSize,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
