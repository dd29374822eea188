package app.core;

import fm.here.ui.features.photopicker.PhotoPickerSheet;

public final class PhotoPickerSheetFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope2 scope2 = (Scope2) receiver;
        ParametersHolder parametersHolder2 = (ParametersHolder) parameters;
        Intrinsics.d(scope2, "$this$factory");
        Intrinsics.d(parametersHolder2, "<name for destructuring parameter 0>");
        KClassReference refs = ReflectionHolder.factory;
        // Parameters are fetched by position: sheet, navigator, tag map. The caller must pass them
        // in this order.
        Object objA = parametersHolder2.elementAt(0, refs.getKotlinClass(PhotoPickerSheet.class));
        Navigator navigator = (Navigator) parametersHolder2.elementAt(1, refs.getKotlinClass(Navigator.class));
        TagMap tags = (TagMap) parametersHolder2.elementAt(2, refs.getKotlinClass(TagMap.class));
        PhotoPickerSheet dest = (PhotoPickerSheet) objA;
        // EnvironmentConfig comes from the global scope, not from the receiving scope.
        Scope2 scope22 = GlobalScopeHolder.getGlobalScope();
        EnvironmentConfig config = (EnvironmentConfig) scope22.get(null, refs.getKotlinClass(EnvironmentConfig.class), null);
        return new PhotoPickerContent(config.imageSizes, navigator, dest);
    }

    public PhotoPickerSheetFactory(int arity) {
        super(arity);
    }
}
