/*
 * A definition factory that reads a TextStylePickerSheet at index 0 and a TagMap at index 1 from
 * the parameter list. Each one is looked up by its class through ReflectionHolder.factory. It then
 * calls FactoryGuard.check and returns EmptyResult.INSTANCE.
 */
package app.core;

import fm.here.ui.features.textstylepicker.TextStylePickerSheet;

public final class TextStylePickerFactory extends LambdaBase implements BinaryFunction {
    
    public TextStylePickerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefinitionScope scope = (DefinitionScope) obj;
        ParameterList parameters = (ParameterList) obj2;
        Checks.checkParameter(scope, "$this$factory");
        Checks.checkParameter(parameters, "<name for destructuring parameter 0>");
        ClassRefFactory factory = ReflectionHolder.factory;
        Shareable shareable = (Shareable) parameters.getAt(0, factory.classOf(TextStylePickerSheet.class));
        TagMap tagMap = (TagMap) parameters.getAt(1, factory.classOf(TagMap.class));
        TextStylePickerSheet sheet = (TextStylePickerSheet) shareable;
        FactoryGuard.check();
        return EmptyResult.INSTANCE;
    }
}
