package app.core;

public final class ProviderFallbackKt {
    /**
     * Returns the theme's primary foreground only when both foreground and background are set. A
     * null theme or colors, or a missing colour, gives a solid default painter.
     */
    public static final Painter resolveOrDefault(ProfileTheme2 theme) {
        ProfileTheme2.Colors colors;
        Painter foreground;
        if (theme != null && (colors = theme.colors) != null) {
            foreground = colors.primaryForeground;
        } else {
            foreground = null;
        }
        if (foreground != null) {
            ProfileTheme2.Colors colors2 = theme.colors;
            if (colors2.primaryBackground != null) {
                return colors2.primaryForeground;
            }
        }
        return new SolidColorPainter(ColorDefaults.DEFAULT);
    }
}
