package app.core

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The app's colours (for both Material libraries' components, and as the content colour on its background), Inter type,
 * and [colorSet]'s image loaders for [content].
 */
@Composable
fun HereTheme(colorSet: ColorSet, content: @Composable () -> Unit) {
    ImageLoaderHost(colorSet as? ImageLoaderProvider ?: object : ImageLoaderProvider, ColorSet by colorSet {}) {
        MaterialTheme(
            colors = darkColors(
                primary = Color(Palette.Accent.toULong()),
                background = Color(Palette.background.toULong()),
                surface = Color(Palette.Surface.toULong()),
                onSurface = Color(Palette.OnSurface.toULong()),
            ),
            typography = Typography(defaultFontFamily = InterFonts.interFamily),
        ) {
            val colors = androidx.compose.material.MaterialTheme.colors
            androidx.compose.material3.MaterialTheme(
                colorScheme = darkColorScheme(
                    primary = colors.primary,
                    onPrimary = colors.onPrimary,
                    background = colors.background,
                    onBackground = colors.onBackground,
                    surface = colors.surface,
                    onSurface = colors.onSurface,
                ),
            ) {
                // only the colours: Material3's text keeps the default style it had without its theme
                CompositionLocalProvider(androidx.compose.material3.LocalTextStyle provides TextStyle.Default) {
                    ProvideContentColor(colors.onBackground, content)
                }
            }
        }
    }
}
