/*
 * Koin factory lambda whose invoke receives the resolving Scope and the ParametersHolder passed to
 * the factory. It reads a FriendsSheet from parameter position 0 and a CircuitContext from
 * position 1, then calls requireKoin and returns the shared ModifierStateRenderer instance.
 */
package app.core;

import com.slack.circuit.runtime.CircuitContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import fm.here.ui.features.friends.FriendsSheet;

/**
 * Factory lambda that receives the friends sheet and a second dependency as parameters.
 */
public final class FriendsSheetFactory extends LambdaBase implements Function2 {

    public FriendsSheetFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder $dstr$put$obj = (ParametersHolder) p2;
        // Both arguments are null-checked together after the casts, so a null scope or holder
        // fails here before any parameter lookup.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter($dstr$put$obj, "<name for destructuring parameter 0>");
        // Each lookup names its position and the Kotlin class expected there: index 0 for the
        // sheet, index 1 for the context.
        final Object selectedAddress = $dstr$put$obj.elementAt(0,
                Reflection.getOrCreateKotlinClass(FriendsSheet.class));
        final CircuitContext point = (CircuitContext) $dstr$put$obj.elementAt(1, Reflection.getOrCreateKotlinClass(CircuitContext.class));

        final FriendsSheet fragment = (FriendsSheet) selectedAddress;

        // requireKoin runs only after both parameters are read and before the singleton renderer
        // is returned.
        KoinScopeKt.requireKoin();
        return ModifierStateRenderer.INSTANCE;
    }
}
