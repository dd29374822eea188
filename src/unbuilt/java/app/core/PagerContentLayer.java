/*
 * Composable content that draws a SearchField, padded by the given content padding, for one
 * PagerItem. It reads the current LocaleConfig from valueState and shows loading while the item's
 * state is SearchState.Loading. It also remembers two callbacks in the composer: a
 * PagerItemUpdater rebuilt only when item changes, and a PagerItemProvider rebuilt only when
 * palette or item changes. When the change bits say nothing changed and composer.t() allows it,
 * drawing is skipped.
 */
package app.core;

public final class PagerContentLayer extends g17 implements z45 {
    public final PagerItem item;
    public final Startable palette;
    public final ng8<LocaleConfig> valueState;

    public PagerContentLayer(ng8 valueState, Startable palette, PagerItem item) {
        super(3);
        this.item = item;
        this.palette = palette;
        this.valueState = valueState;
    }

    @Override
    public final Object l(Object contentPadding, Object obj, Object obj2) {
        j19 contentPadding2 = (j19) contentPadding;
        p22 composer = (p22) obj;
        int intValue = ((Number) obj2).intValue();
        qi6.d(contentPadding2, "contentPadding");
        // If bits 14 hold no state for the padding, composer.J decides: 4 if it changed, 2 if not.
        // For example, a caller value of 16 with unchanged padding becomes 18, and 18 & 91 = 18
        // allows the skip below.
        if ((intValue & 14) == 0) {
            intValue |= composer.J(contentPadding2) ? 4 : 2;
        }
        // Skips the content when the inputs are unchanged and recomposition may be skipped.
        if ((intValue & 91) == 18 && composer.t()) {
            composer.w();
        } else {
            androidx.compose.ui.d paddedModifier = androidx.compose.foundation.layout.g.e(androidx.compose.ui.d.a.b, contentPadding2);
            androidx.compose.ui.d modifier = androidx.compose.foundation.layout.g.g(paddedModifier, 16, 8);
            final ng8<LocaleConfig> valueState = this.valueState;
            final LocaleConfig localeConfig = valueState.getValue();
            final PagerItem item = this.item;
            boolean loading = item.state instanceof PagerItem.SearchState.Loading;
            composer.e(1276323384);
            boolean itemChanged = composer.J(item);
            Object remembered = composer.g();
            // A new updater is built when the item changed or nothing is stored yet (p22.a.a),
            // then stored with composer.C so later passes reuse it.
            if (itemChanged || remembered == p22.a.a) {
                remembered = new PagerItemUpdater(item, valueState);
                composer.C(remembered);
            }
            j45 onUpdate = (j45) remembered;
            composer.G();
            composer.e(1276323498);
            final Startable palette = this.palette;
            // The non-short-circuit | makes both composer.J calls run even when the first reports
            // a change.
            boolean inputsChanged = composer.J(palette) | composer.J(item);
            Object rememberedProvider = composer.g();
            if (inputsChanged || rememberedProvider == p22.a.a) {
                rememberedProvider = new PagerItemProvider(valueState, palette, item);
                composer.C(rememberedProvider);
            }
            h45 provider = (h45) rememberedProvider;
            composer.G();
            SearchFieldKt.SearchField(196608, 0, composer, modifier, localeConfig, provider, onUpdate, loading, false);
        }
        return vqd.a;
    }
}
