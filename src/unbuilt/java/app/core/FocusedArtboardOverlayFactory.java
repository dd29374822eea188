package app.core;

import fm.here.ui.features.room.focused.artboard.FocusedArtboardOverlay;

/**
 * Builds a FocusedArtboardModel from call parameters plus services taken from the global scope.
 */
public final class FocusedArtboardOverlayFactory extends LambdaBase implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 factory = (Scope2) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        KClassReference reflection = ReflectionHolder.factory;
        // Parameters must come in this order: overlay, navigator, tag map. Each is checked against
        // its class.
        Shareable overlayRef = (Shareable) params.elementAt(0, reflection.classOf(FocusedArtboardOverlay.class));
        Navigator navigator = (Navigator) params.elementAt(1, reflection.classOf(Navigator.class));
        TagMap cache = (TagMap) params.elementAt(2, reflection.classOf(TagMap.class));
        FocusedArtboardOverlay overlay = (FocusedArtboardOverlay) overlayRef;
        // Analytics, repository and feature flags come from KoinScopes.getScope(), not from the
        // receiver scope.
        Scope2 scope = KoinScopes.getScope();
        return new FocusedArtboardModel((Analytics) scope.get(null, reflection.classOf(Analytics.class), null), (BoardElementRepository) scope.get(null, reflection.classOf(BoardElementRepository.class), null), (FeatureFlags) scope.get(null, reflection.classOf(FeatureFlags.class), null), navigator, overlay);
    }

    public FocusedArtboardOverlayFactory(int arity) {
        super(arity);
    }
}
