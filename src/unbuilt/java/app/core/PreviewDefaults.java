/*
 * Holds a preset text style built once when the class loads and a LazyValue for a preview config,
 * plus a helper that applies a fallback theme only to styles that have no font family.
 */
package app.core;

public final class PreviewDefaults {

    public static final TextStyle DEFAULT;

    public static final LazyValue FACTORY;

    static {
        TextOptions options = new TextOptions(TextOptions.Mode.DEFAULT, 0);
        TextStyle base = TextStyle.DEFAULT;
        DEFAULT = TextStyle.create(
            15204351,
            0L,
            0L,
            0L,
            0L,
            FontDefaults.DEFAULT,
            base,
            null,
            null,
            options
        );
        // LazyValue is handed the shared PreviewDefaultsFactory producer rather than a ready-made
        // config.
        FACTORY =
            new LazyValue<>(
                PreviewDefaultsFactory.INSTANCE
            );
    }

    public PreviewDefaults() {
    }

    /** Returns the style itself if it already has a font family, otherwise a copy using the fallback theme. */
    public static final TextStyle withFallbackTheme(TextStyle style, FallbackTheme fallbackTheme) {
        // A style that has a font family is returned as the same instance. Otherwise a new style
        // is created with the original as its base and fallbackTheme added.
        TextStyle result =
            style.paragraphStyle.fontFamily != null ?
                style :
                TextStyle.create(
                    16777183,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    style,
                    fallbackTheme,
                    null,
                    null
        );
        return result;
    }
}
