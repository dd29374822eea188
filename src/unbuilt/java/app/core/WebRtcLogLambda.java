package app.core;

/**
 * Logs each new enableWebRtcSessionLog value; a null value fails the not-null check first.
 */
public final class WebRtcLogLambda extends LambdaBase implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ScopedRequest logger = ConfigCatProxy.json;
        ConfigCatProxy.Companion.getLogger().log(StringUtils.concat("enableWebRtcSessionLog = ", it));
        return Unit.INSTANCE;
    }

    public WebRtcLogLambda(int i) {
        super(i);
    }
}
