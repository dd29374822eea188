/*
 * A shared Function1 over NavAction that rejects every action, so any navigation routed through it
 * fails at runtime.
 */
package fm.here.ui.features.share;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;

import fm.here.uicore.navigation.NavAction;

public final class UnsupportedNavHandler extends LambdaBase implements Function1 {
    public static final UnsupportedNavHandler INSTANCE = new UnsupportedNavHandler(1);

    @Override
    public final Object invoke(Object o) {
        NavAction action = (NavAction) o;
        Intrinsics.checkNotNullParameter(action, "it");
        // The action's toString becomes the exception message; a null action fails the null check
        // above instead.
        throw new UnsupportedOperationException(action.toString());
    }

    public UnsupportedNavHandler(int arity) {
        super(arity);
    }
}
