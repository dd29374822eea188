/*
 * Koin scoped definition that builds a StreamController. When the scope creates the controller, it
 * looks up nine dependencies from that scope by type and passes them to the constructor. A single
 * shared INSTANCE with arity 2 serves every registration that refers to it.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StreamControllerFactory extends Lambda<StreamController> implements Function2<Scope, ParametersHolder, StreamController> {
    public static final StreamControllerFactory INSTANCE = new StreamControllerFactory(2);

    public StreamControllerFactory(int arity) {
        super(arity);
    }

    @Override
    public final StreamController invoke(Scope s, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(s, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        m2a refs = ReflectionHolder.factory;

        // Each lookup uses no qualifier and no parameters. Exactly one unqualified definition of
        // each type must therefore be reachable from this scope, and that includes the plain
        // String.
        StreamSettings settings = (StreamSettings) s.get(refs.getOrCreateKotlinClass(StreamSettings.class), null, null);
        Context context = (Context) s.get(refs.getOrCreateKotlinClass(Context.class), null, null);
        StreamScope tracker = (StreamScope) s.get(refs.getOrCreateKotlinClass(StreamScope.class), null, null);
        CallMediaSession mediaSession = (CallMediaSession) s.get(refs.getOrCreateKotlinClass(CallMediaSession.class), null, null);
        RendererRegistry rendererRegistry = (RendererRegistry) s.get(refs.getOrCreateKotlinClass(RendererRegistry.class), null, null);
        ScreenCapturer screenCapturer = (ScreenCapturer) s.get(refs.getOrCreateKotlinClass(ScreenCapturer.class), null, null);
        StatsCalculator statsCalculator = (StatsCalculator) s.get(refs.getOrCreateKotlinClass(StatsCalculator.class), null, null);
        // The signed-in user's id (the authed scope's String).
        String id = (String) s.get(refs.getOrCreateKotlinClass(String.class), null, null);

        PermissionState permissionState = (PermissionState) s.get(refs.getOrCreateKotlinClass(PermissionState.class), null, null);

        // The constructor order differs from the lookup order: settings goes sixth and
        // statsCalculator goes last. Keep the positions aligned with StreamController's parameters
        // when editing.
        return new StreamController(context, tracker, mediaSession, rendererRegistry, screenCapturer, settings, id, permissionState, statsCalculator);
    }
}
