/*
 * Renders one picker item for an index. It reads the item's url, builds a PickerAsset image
 * source, and remembers a painter for it. It then draws AssetImage with a click handler that
 * receives onSelect, the url and the painter. The Blinkies category uses one modifier chain, FILL
 * scaling and BlinkieClickHandler; every other category uses another chain and AssetClickHandler.
 * In both, the clickable part is enabled only while the painter status is not LOADING.
 */
package app.core;

import java.util.List;

public final class PickerAssetItemContent extends Lambda implements QuadFunction {

    public final List items;
    public final PickerCategory category;
    public final Function2 onSelect;

    public PickerAssetItemContent(ImmutableList immutableList, PickerCategory pickerCategory, Function2 function2) {
        super(4);
        this.items = immutableList;
        this.category = pickerCategory;
        this.onSelect = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ModifierProvider modifierProvider = (ModifierProvider) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int dirty = ((Number) obj4).intValue();
        // When the bits under mask 14 are clear, they are set to 4 if composer.J(modifierProvider)
        // is true and to 2 otherwise. The next block does the same for the index under mask 112,
        // with 32 or 16.
        if ((dirty & 14) == 0) {
            int i;
            if (composer.J(modifierProvider)) {
                i = 4;
            } else {
                i = 2;
            }
            dirty |= i;
        }
        if ((dirty & 112) == 0) {
            int i2;
            if (composer.i(intValue)) {
                i2 = 32;
            } else {
                i2 = 16;
            }
            dirty |= i2;
        }
        // When the bits under mask 731 equal 146 and composer.t() is true, the drawing is skipped
        // and composer.w() is called; otherwise the item is drawn.
        if ((dirty & 731) != 146 || !composer.t()) {
            // items must hold MediaUrl entries and intValue must be a valid index, or the get or
            // the cast throws.
            String str = ((MediaUrl) this.items.get(intValue)).url;
            ImageRequestModel.ImageSourceAsset imageSource = UriFactory.create(str, ImageRequestModel.ImageSourceKind.PickerAsset);
            // z never changes, so the enabled argument below reduces to status != LOADING.
            boolean z = false;
            ImagePainter painter = ImageKt.rememberImagePainter(imageSource, null, composer, 0, 2);
            PickerCategory blinkies = PickerCategory.Blinkies;
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            PickerCategory selectedCategory = this.category;
            Function2 selectHandler = this.onSelect;
            // Each branch is bracketed by composer.e with its own constant and a closing
            // composer.G.
            if (selectedCategory == blinkies) {
                composer.e(-253455668);
                AssetImage.render(painter, null,
                        androidx.compose.foundation.h.b(androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.h.d(companion, 1.0f), 5.0f, false),
                                painter.getStatus() != PainterStatus.LOADING ? true : z, null, new BlinkieClickHandler(selectHandler, str, painter), 6),
                        null, ImageScale.QualityOptions.FILL, 0.0f, null, composer, 24632, 104);
                composer.G();
            } else {
                composer.e(-253455232);
                AssetImage.render(painter, null,
                        androidx.compose.foundation.layout.g.f(androidx.compose.foundation.h.b(androidx.compose.foundation.layout.b.a(companion, 1.0f, false),
                                painter.getStatus() != PainterStatus.LOADING ? true : z, null, new AssetClickHandler(selectHandler, str, painter), 6), 8),
                        null, null, 0.0f, null, composer, 56, 120);
                composer.G();
            }
        } else {
            composer.w();
        }
        return Unit.a;
    }
}
