/*
 * Wraps the factory in a new instance, stores it as the composer's remembered value and returns
 * it; any earlier remembered value is neither read nor reused.
 */
package app.core;

public final class RetainedInstancesKt {

    public static androidx.compose.runtime.a rememberRetainedInstance(RetainedFactory retainedFactory, UiComposer composer) {
        androidx.compose.runtime.a instance = new androidx.compose.runtime.a(retainedFactory);
        composer.updateRememberedValue(instance);
        return instance;
    }
}
