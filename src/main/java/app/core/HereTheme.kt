package app.core

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's colours, Inter type, and [colorSet]'s image loaders for [content]. */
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
            content = content,
        )
    }
}
