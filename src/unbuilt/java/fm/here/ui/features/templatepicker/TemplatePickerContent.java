/*
 * Content lambda that draws the picker's search bar inside the given content padding. It reads the
 * expanded flag and the current search value from two mutable holders. It remembers a
 * SearchValueCallback and a SearchBarCallback, and passes them together with the shared
 * SearchActionCallback to SearchBarUi.SearchBar. The bar's inner content is a SearchBarContent
 * built from the captured state and the expanded holder.
 */
package fm.here.ui.features.templatepicker;

import app.core.ComposableLambdas;
import app.core.Composer;
import app.core.EmptyComposerValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import app.core.LocaleConfig;
import app.core.MutableValue;
import app.core.PaddingValues;
import app.core.ResultSupplier;
import app.core.SearchActionCallback;
import app.core.SearchBarCallback;
import app.core.SearchBarContent;
import app.core.SearchBarUi;
import app.core.SearchValueCallback;
import app.core.TripleFunction;
import kotlin.Unit;

public final class TemplatePickerContent extends LambdaBase implements TripleFunction {
    public final TemplatePickerState state;
    public final MutableValue<Boolean> expanded;
    public final MutableValue<LocaleConfig> searchValue;

    public TemplatePickerContent(TemplatePickerState templatePickerState, MutableValue<Boolean> mutableValue, MutableValue<LocaleConfig> mutableValue2) {
        super(3);
        this.state = templatePickerState;
        this.expanded = mutableValue;
        this.searchValue = mutableValue2;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // Skips the body when the padding is unchanged and the composer allows skipping.
        if ((((intValue & 14) == 0 ? intValue | (composer.J(paddingValues) ? 4 : 2) : intValue) & 91) != 18 || !composer.t()) {
            final MutableValue<Boolean> mutableValue = this.expanded;
            // The holder values are read once per run; the callbacks below capture the holders
            // themselves, not these values.
            boolean booleanValue = mutableValue.getValue().booleanValue();
            final MutableValue<LocaleConfig> mutableValue2 = this.searchValue;
            LocaleConfig value = mutableValue2.getValue();
            composer.e(-691564690);
            Object remembered = composer.g();
            EmptyComposerValue empty = Composer.a.a;
            // The callback is built only when the slot holds the empty marker, so later runs reuse
            // the first SearchValueCallback and the holder it captured.
            if (remembered == empty) {
                remembered = new SearchValueCallback(mutableValue2);
                composer.C(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.G();
            SearchActionCallback onSearch = SearchActionCallback.INSTANCE;
            composer.e(-691564592);
            Object remembered2 = composer.g();
            // The same reuse rule applies: SearchBarCallback keeps the expanded and search holders
            // it received on first composition.
            if (remembered2 == empty) {
                remembered2 = new SearchBarCallback(mutableValue, mutableValue2);
                composer.C(remembered2);
            }
            ResultSupplier resultSupplier = (ResultSupplier) remembered2;
            composer.G();
            // The loading flag is true only when loadingState equals Loading.INSTANCE. LoadingMore
            // and None pass false here, even though LoadingItem shows a progress indicator for
            // LoadingMore.
            SearchBarUi.SearchBar(booleanValue, value, function1, onSearch, resultSupplier, androidx.compose.foundation.layout.g.e(androidx.compose.ui.d.a.b, paddingValues), 0L, 0L, 0.0f, null, null, null, Intrinsics.areEqual(this.state.loadingState, TemplatePickerState.LoadingState.Loading.INSTANCE), ComposableLambdas.b(446718564, composer, new SearchBarContent(this.state, mutableValue)), composer, 28032, 3072, 4032);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
