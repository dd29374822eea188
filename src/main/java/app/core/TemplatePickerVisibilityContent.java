/*
 * Content lambda for an AnimatedVisibility block that shows the template category list. It reads
 * the categories and the chosen category from the captured picker state and remembers a click
 * handler bound to that state. It passes these, the captured LazyListState and padding and
 * modifier arguments to TemplatePickerUi.TemplateListItem, then returns Unit.
 */
package app.core;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

public final class TemplatePickerVisibilityContent extends LambdaBase implements ComposableTriple {

    public final LazyListState $navigation;

    public final fm.here.ui.features.templatepicker.TemplatePickerState $pickerState;

    public TemplatePickerVisibilityContent(fm.here.ui.features.templatepicker.TemplatePickerState templatepickerstate, LazyListState lazylistscrollowner) {
        // Arity 3 matches apply, which takes the visibility scope, the composer and an int flag
        // value.
        super(3);
        this.$pickerState = templatepickerstate;
        this.$navigation = lazylistscrollowner;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws when called without an AnimatedVisibility scope.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        fm.here.ui.features.templatepicker.TemplatePickerState pickerState = this.$pickerState;
        ImmutableList<RoomTemplateCategory2> categories = pickerState.categories;
        RoomTemplateCategory2 selectedCategory = pickerState.chosenCategory;
        LazyListState navigation = this.$navigation;
        composer.startReplaceableGroup(-610641692);
        // The click handler is rebuilt only when pickerState changes, so clicks reach the state
        // instance currently shown.
        boolean booleanResult = composer.changed(pickerState);
        Object clickHandler = composer.rememberedValue();
        if (booleanResult || clickHandler == Composer.Companion.getEmpty()) {
            clickHandler = new fm.here.ui.features.templatepicker.CategoryClickHandler(pickerState);
            composer.updateRememberedValue(clickHandler);
        }
        Function1 onCategoryClick = (Function1) clickHandler;
        composer.endReplaceableGroup();
        // The two padding values are summed with PaddingSides.plus, and 221184 is forwarded as the
        // composer flags.
        TemplatePickerUi.TemplateListItem(
                categories, selectedCategory, navigation, onCategoryClick,
                PaddingSides.plus(androidx.compose.foundation.layout.g.a(16, 0.0F, 2),
                        androidx.compose.foundation.layout.g.a(0.0F, 24, 1)),
                androidx.compose.foundation.layout.h.d(Modifier.Companion, 1.0F), composer, 221184, 0);
        return kotlin.Unit.INSTANCE;
    }
}
