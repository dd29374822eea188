/*
 * Koin scoped definition that creates a WebRTC DefaultVideoDecoderFactory. The factory is built on
 * the EGL base context of the EglBase object that scope.a(...) returns when asked for the EglBase
 * class, so a new factory is made each time this definition is invoked.
 */
package app.core;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.EglBase;

public final class VideoDecoderFactoryProvider extends LambdaBase implements Function2 {
    public static final VideoDecoderFactoryProvider INSTANCE = new VideoDecoderFactoryProvider(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.d(scope, "$this$scoped");
        Intrinsics.d(it, "it");
        DefaultVideoDecoderFactory videoDecoderFactory = new DefaultVideoDecoderFactory(((EglBase) scope.a(null, ReflectionHolder.factory.getOrCreateKotlinClass(EglBase.class), null)).getEglBaseContext());
        return videoDecoderFactory;
    }

    public VideoDecoderFactoryProvider(int i) {
        super(i);
    }
}
