package app.core;

import android.content.Context;

import fm.here.ui.features.imagepicker.ImagePickerSheet;

public final class ImagePickerSheetFactory extends LambdaBase implements Function2 {
    public ImagePickerSheetFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        ParametersHolder p = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(p, "<name for destructuring parameter 0>");
        ReflectionFactory reflectionFactory = Reflection.factory;
        // Parameters are positional: index 0 must be the ImagePickerSheet, 1 the Navigator, 2 a
        // TagMap.
        Shareable shareable = (Shareable) p.resolve(0, reflectionFactory.getOrCreateKotlinClass(ImagePickerSheet.class));
        Navigator navigator = (Navigator) p.resolve(1, reflectionFactory.getOrCreateKotlinClass(Navigator.class));
        TagMap tagMap = (TagMap) p.resolve(2, reflectionFactory.getOrCreateKotlinClass(TagMap.class));
        ImagePickerSheet sheet = (ImagePickerSheet) shareable;
        // Context and PermissionManager come from requireKoin(), not from the parameters, so
        // callers need not pass them.
        Scope2 koinScope = KoinScopeKt.requireKoin();
        return new ImagePickerPermissions((Context) koinScope.get(null, reflectionFactory.getOrCreateKotlinClass(Context.class), null), (PermissionManager) koinScope.get(null, reflectionFactory.getOrCreateKotlinClass(PermissionManager.class), null), navigator, sheet);
    }
}
