package app.core;

import app.core.p59;
import app.core.x45;

import fm.here.ui.features.imagepicker.ImagePickerSheet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory that takes the image picker sheet and a {@link TagMap} as parameters.
 */
public final class ImagePickerFactory extends LambdaBase implements x45 {

    public ImagePickerFactory(int i) {
        super(i);
    }

    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        p59 parameters = (p59) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Parameters are positional: index 0 must be the image picker sheet and index 1 a TagMap.
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        Shareable sheet = (Shareable) parameters.a(0, ReflectionHolder.factory.classOf(ImagePickerSheet.class));
        TagMap file = (TagMap) parameters.a(1, ReflectionHolder.factory.classOf(TagMap.class));
        ImagePickerResult result = ImagePickerResult.INSTANCE;
        ImagePickerSheet imagePickerSheet = (ImagePickerSheet) sheet;
        ScopeChecks.verify();
        // Always returns the shared ImagePickerResult instance, whatever the parameters hold.
        return result;
    }
}
