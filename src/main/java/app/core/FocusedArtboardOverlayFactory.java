/*
 * Koin factory definition that builds a FocusedArtboardModel from three positional parameters and
 * three dependencies looked up by class. The caller must supply the parameters in the order
 * overlay, navigator, circuit context, because each is read by index and cast to that type.
 */
package app.core;

import fm.here.ui.features.room.focused.artboard.FocusedArtboardOverlay;

public final class FocusedArtboardOverlayFactory extends LambdaBase implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        m2a reflection = ReflectionHolder.factory;
        // The overlay is read untyped and cast afterwards, unlike the two parameters below.
        Object overlayRef = params.elementAt(0, reflection.getOrCreateKotlinClass(FocusedArtboardOverlay.class));
        Navigator navigator = (Navigator) params.elementAt(1, reflection.getOrCreateKotlinClass(Navigator.class));
        com.slack.circuit.runtime.CircuitContext cache = (com.slack.circuit.runtime.CircuitContext) params.elementAt(2, reflection.getOrCreateKotlinClass(com.slack.circuit.runtime.CircuitContext.class));
        FocusedArtboardOverlay overlay = (FocusedArtboardOverlay) overlayRef;
        // Analytics, BoardElementRepository and FeatureFlags come from the scope returned by
        // KoinScopes.getScope(), not from the receiving factory scope. Each is looked up with no
        // qualifier and no parameters.
        org.koin.core.scope.Scope scope = KoinScopes.getScope();
        return new FocusedArtboardModel((Analytics) scope.get(reflection.getOrCreateKotlinClass(Analytics.class), null, null), (BoardElementRepository) scope.get(reflection.getOrCreateKotlinClass(BoardElementRepository.class), null, null), (FeatureFlags) scope.get(reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null), navigator, overlay);
    }

    public FocusedArtboardOverlayFactory(int arity) {
        super(arity);
    }
}
