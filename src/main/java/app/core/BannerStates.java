package app.core;

import androidx.compose.runtime.Composer;

/**
 * Remembers one BannerState per place in the composition, so a screen and its scaffold share the
 * banner that effects show messages through.
 */
public final class BannerStates {
    private BannerStates() {}

    public static BannerState rememberBannerState(Composer composer) {
        composer.startReplaceableGroup(-1169096196);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new BannerState();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        return (BannerState) value;
    }
}
