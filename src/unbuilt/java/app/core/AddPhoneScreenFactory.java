package app.core;

import fm.here.ui.features.settings.AddPhoneScreen;

/**
 * Always returns the shared AddPhoneState instance. Parameter 0 is read as AddPhoneScreen and
 * parameter 1 as TagMap.
 */
public final class AddPhoneScreenFactory extends LambdaBase implements BinaryFunction {
    public AddPhoneScreenFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FactoryScope scope = (FactoryScope) obj;
        FactoryParameters parameters = (FactoryParameters) obj2;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        ClassFactory classFactory = ReflectionClass.FACTORY;
        Shareable shareable = (Shareable) parameters.elementAt(0, classFactory.classOf(AddPhoneScreen.class));
        TagMap tagMap = (TagMap) parameters.elementAt(1, classFactory.classOf(TagMap.class));
        // A parameter 0 that is not an AddPhoneScreen fails here with ClassCastException.
        AddPhoneScreen screen = (AddPhoneScreen) shareable;
        FactoryHooks.call();
        return AddPhoneState.INSTANCE;
    }
}
