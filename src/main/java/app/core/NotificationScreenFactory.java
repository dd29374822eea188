/*
 * Koin factory lambda taking a scope and a parameter holder. It reads a NotificationOverlayScreen
 * and a CircuitContext from the holder by position, checking each against the class obtained from
 * getOrCreateKotlinClass, and returns the StateRenderer2 singleton.
 */
package app.core;

import com.slack.circuit.runtime.CircuitContext;
import fm.here.ui.features.notifications.NotificationOverlayScreen;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NotificationScreenFactory extends LambdaBase implements x45 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Both arguments must be non-null before any parameter is read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        m2a factory = l2a.a;
        // Parameters are read by position. Index 0 must be the NotificationOverlayScreen and index
        // 1 the CircuitContext.
        NotificationOverlayScreen notificationOverlayScreen = (NotificationOverlayScreen) parametersHolder.elementAt(0, factory.getOrCreateKotlinClass(NotificationOverlayScreen.class));
        CircuitContext screenArgs = (CircuitContext) parametersHolder.elementAt(1, factory.getOrCreateKotlinClass(CircuitContext.class));
        // The same StateRenderer2.INSTANCE is returned on every call, so every caller gets one
        // shared object rather than a new one.
        return StateRenderer2.INSTANCE;
    }

    public NotificationScreenFactory(int arity) {
        super(arity);
    }
}
