package app.core;

/**
 * AnimatedVisibility body with arity 3: scope, composer and the changed flags. It draws the
 * template category list.
 */
public final class TemplatePickerVisibilityContent extends LambdaBase implements ComposableTriple {

    public final LazyListScrollOwner $navigation;

    public final fm.here.ui.features.templatepicker.TemplatePickerState $pickerState;

    public TemplatePickerVisibilityContent(fm.here.ui.features.templatepicker.TemplatePickerState templatepickerstate, LazyListScrollOwner lazylistscrollowner) {
        this.$pickerState = templatepickerstate;
        this.$navigation = lazylistscrollowner;
        super(3);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.d(scope, "$this$AnimatedVisibility");
        fm.here.ui.features.templatepicker.TemplatePickerState pickerState = this.$pickerState;
        ItemList<RoomTemplateCategory2> categories = pickerState.categories;
        RoomTemplateCategory2 selectedCategory = pickerState.selectedCategory;
        LazyListScrollOwner navigation = this.$navigation;
        composer.e(-610641692);
        boolean booleanResult = composer.J(pickerState);
        Object clickHandler = composer.g();
        // The click handler is rebuilt only when pickerState changed or the slot is still empty.
        // Otherwise the remembered instance is passed down and keeps its identity across
        // recompositions.
        if (booleanResult || clickHandler == Composer.a.a) {
            clickHandler = new fm.here.ui.features.templatepicker.CategoryClickHandler(pickerState);
            composer.C(clickHandler);
        }
        Function1 onCategoryClick = (Function1) clickHandler;
        composer.G();
        TemplatePickerUi.TemplateListItem(
                categories, selectedCategory, navigation, onCategoryClick,
                PaddingValuesMath.plus(androidx.compose.foundation.layout.g.a(16, 0.0F, 2),
                        androidx.compose.foundation.layout.g.a(0.0F, 24, 1)),
                androidx.compose.foundation.layout.h.d(androidx.compose.ui.d.a.b, 1.0F), composer, 221184, 0);
        return Unit.a;
    }
}
