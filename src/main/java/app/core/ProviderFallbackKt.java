package app.core;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

public final class ProviderFallbackKt {
    /**
     * Returns the theme's primary background only when both foreground and background are set. A
     * null theme or colors, or a missing colour, gives a solid default painter.
     */
    public static final Brush resolveOrDefault(Mood.Theme theme) {
        Mood.Theme.Colors colors;
        Color foreground;
        if (theme != null && (colors = theme.colors) != null) {
            foreground = colors.primaryForeground;
        } else {
            foreground = null;
        }
        if (foreground != null) {
            Mood.Theme.Colors colors2 = theme.colors;
            if (colors2.primaryBackground != null) {
                return GradientFactory.solid(ColorBoxes.value(colors2.primaryBackground));
            }
        }
        return GradientFactory.solid(AppColors.profileBackground);
    }
}
