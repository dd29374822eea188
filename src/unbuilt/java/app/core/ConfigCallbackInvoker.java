/*
 * Adapts a ConfigCallbackSet entry to a two-argument function: unboxes the first argument to int,
 * casts the second to ConfigTarget and calls the entry with a leading 0.
 */
package app.core;

public final class ConfigCallbackInvoker extends LambdaBase implements Function2 {
    public final ConfigCallbacks.Indexed callback;

    public ConfigCallbackInvoker(ConfigCallbackSet.Entry entry) {
        super(2);
        this.callback = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        ConfigTarget target = (ConfigTarget) obj2;
        return this.callback.invoke(0, intValue, target);
    }
}
