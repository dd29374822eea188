package app.core;

import android.content.Context;

public final class StreamControllerFactory extends Lambda implements Function2 {
    public static final StreamControllerFactory INSTANCE = new StreamControllerFactory(2);

    public StreamControllerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope2 s = (Scope2) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Each dependency is resolved from the receiving scope with no qualifier or parameters.
        // Every invocation builds a new controller.
        Intrinsics.d(s, "$this$scoped");
        Intrinsics.d(it, "it");

        KClassReference refs = ReflectionHolder.factory;

        SessionSettings settings = (SessionSettings) s.get(null, refs.getKotlinClass(SessionSettings.class), null);
        Context context = (Context) s.get(null, refs.getKotlinClass(Context.class), null);
        SessionTracker tracker = (SessionTracker) s.get(null, refs.getKotlinClass(SessionTracker.class), null);
        CallMediaSession mediaSession = (CallMediaSession) s.get(null, refs.getKotlinClass(CallMediaSession.class), null);
        RendererRegistry rendererRegistry = (RendererRegistry) s.get(null, refs.getKotlinClass(RendererRegistry.class), null);
        ScreenCapturer screenCapturer = (ScreenCapturer) s.get(null, refs.getKotlinClass(ScreenCapturer.class), null);
        StatsCalculator statsCalculator = (StatsCalculator) s.get(null, refs.getKotlinClass(StatsCalculator.class), null);
        // Only the id string of the ElementKey is passed on.
        String id = ((ElementKey) s.get(null, refs.getKotlinClass(ElementKey.class), null)).id;

        PermissionState permissionState = (PermissionState) s.get(null, refs.getKotlinClass(PermissionState.class), null);

        // Resolution order does not matter, but these constructor arguments must keep this order.
        return new StreamController(context, tracker, mediaSession, rendererRegistry, screenCapturer, settings, id, permissionState, statsCalculator);
    }
}
