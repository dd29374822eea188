/*
 * Two unrelated helpers. One folds a text weight and style into a small code. The other is a
 * composable that remembers a GifPickerViewModel built from the current insets, the density and a
 * Startable taken from composition locals.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class LayoutHelpers {
    public static final int resolveAlignment(TextWeight weight, int style) {
        // Weights at or above boldThreshold count as bold.
        boolean bold = weight.compareTo(TextWeight.boldThreshold) >= 0;
        boolean italic = TextStyleFlags.matches(style, 1);
        // Bold and italic give 3, bold alone 1, italic alone 2, neither 0. For example, a weight
        // above the threshold with a style that fails the italic check gives 1.
        return italic && bold ? 3 : (bold ? 1 : (italic ? 2 : 0));
    }

    public static final GifPickerViewModel rememberPosition(Composer composer) {
        composer.startReplaceableGroup(624500058);
        Startable startable = (Startable)composer.consume(CompositionLocals.localStartable);
        composer.startReplaceableGroup(-1320241342);
        DisplayDensity density = (DisplayDensity)composer.consume(CompositionLocals.localDensity);
        composer.startReplaceableGroup(-1466917860);
        WeakHashMap<View, InsetsHolder> holders = InsetsHolder.byView;
        InsetsHolder insetsHolder = InsetsHolder.Companion.current(composer);
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(982184290);
        boolean densityChanged = composer.changed(density);
        InsetsValue insets = insetsHolder.insets;
        boolean changed = densityChanged | composer.changed(insets);
        Object derived = composer.rememberedValue();
        Composer.Companion.EmptyValue empty = Composer.Companion.Empty;
        // The derived holder is rebuilt when the density or the insets object changes, or on first
        // composition; otherwise the remembered holder is reused.
        if(changed || derived == empty) {
            derived = SharedUtils.createEmptyHolder(new InsetsDerivation(insets, density));
            composer.updateRememberedValue(derived);
        }
        ValueHolder holder = (ValueHolder)derived;
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-712847999);
        // The view model is recreated when the holder or the startable changes. A density or
        // insets change therefore also yields a new view model, because it produces a new holder.
        boolean inputsChanged = composer.changed(holder) | composer.changed(startable);
        Object remembered = composer.rememberedValue();
        if((inputsChanged) || remembered == empty) {
            remembered = new GifPickerViewModel(holder, startable);
            composer.updateRememberedValue(remembered);
        }
        GifPickerViewModel viewModel = (GifPickerViewModel)remembered;
        composer.endReplaceableGroup();
        // This end closes the outermost group, so each start above is matched with an end.
        composer.endReplaceableGroup();
        return viewModel;
    }
}
