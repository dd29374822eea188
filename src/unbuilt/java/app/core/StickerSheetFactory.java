package app.core;

import fm.here.ui.features.emojipicker.StickerPackPickerSheet;

public final class StickerSheetFactory extends LambdaBase implements Function2 {
    @Override
    public final Object invoke(Object obj, Object p1) {
        Scope2 factory = (Scope2) obj;
        ParametersHolder params = (ParametersHolder) p1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameters are read by position: 0 is the screen, 1 the navigator, 2 the sheet
        // parameter. Callers must pass them in that order or the casts fail.
        ScreenRef screen = (ScreenRef) params.elementAt(0, ReflectionHolder.factory.getOrCreateKotlinClass(StickerPackPickerSheet.class));
        Navigator navigator = (Navigator) params.elementAt(1, ReflectionHolder.factory.getOrCreateKotlinClass(Navigator.class));
        SheetParameter sheetParameter = (SheetParameter) params.elementAt(2, ReflectionHolder.factory.getOrCreateKotlinClass(SheetParameter.class));
        StickerPackPickerSheet p = (StickerPackPickerSheet) screen;
        // The EmojiRepository comes from the global Koin container, not from the passed
        // parameters.
        return new StickerPackPickerPresenter((EmojiRepository) KoinScopeKt.requireKoin().get(null, ReflectionHolder.factory.getOrCreateKotlinClass(EmojiRepository.class), null), navigator,
                p);
    }

    public StickerSheetFactory(int arity) {
        super(arity);
    }
}
