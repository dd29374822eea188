/*
 * Produces a scoped OkHttp client for the RTC connection. It derives a builder from the
 * OkHttpClient already in the scope, appends a JanusProtocolInterceptor, and applies the ping
 * interval, connect timeout and read timeout from RtcConfig. Each RtcConfig value is split into
 * whole seconds and a nanosecond part, rebuilt as a java.time.Duration, and handed to the builder.
 */
package app.core;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Creates an {@link HttpClient} with an added interceptor and the timeouts configured in {@link RtcConfig}. */
public final class TimeoutConfigFactory extends LambdaBase implements Function2 {

    public static final TimeoutConfigFactory instance = new TimeoutConfigFactory(2);

    public TimeoutConfigFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scoped = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;

        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        RtcConfig rtcConfig = ((RtcConfig) scoped.get(ReflectionHolder.factory.getOrCreateKotlinClass(RtcConfig.class), null, null));
        // newBuilder leaves the shared client untouched, so the interceptor and timeouts apply
        // only to the client built here.
        OkHttpClient.Builder builder = ((OkHttpClient) scoped.get(ReflectionHolder.factory.getOrCreateKotlinClass(OkHttpClient.class), null, null)).newBuilder();
        JanusProtocolInterceptor janusProtocolInterceptor = new JanusProtocolInterceptor();
        builder.interceptors().add(janusProtocolInterceptor);
        long pingInterval = rtcConfig.pingInterval;

        // Milliseconds come from toMillis, which drops sub-millisecond precision; for example, a
        // value of 1.5 seconds becomes 1500 ms.
        long pingIntervalMillis = Duration.ofSeconds(DurationUtils.toLong(pingInterval, DurationUnit.SECONDS), DurationUtils.nanosecondsComponent(pingInterval)).toMillis();
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(milliseconds, "unit");
        builder.pingInterval(pingIntervalMillis, milliseconds);
        long connectTimeout = rtcConfig.connectTimeout;
        Duration durationMilliseconds = Duration.ofSeconds(DurationUtils.toLong(connectTimeout, DurationUnit.SECONDS), DurationUtils.nanosecondsComponent(connectTimeout));
        Intrinsics.checkNotNullParameter(durationMilliseconds, "duration");
        long connectTimeoutMillis = durationMilliseconds.toMillis();
        Intrinsics.checkNotNullParameter(milliseconds, "unit");
        builder.connectTimeout(connectTimeoutMillis, milliseconds);

        long readTimeout = rtcConfig.readTimeout;
        // The read timeout is passed as a Duration directly rather than as milliseconds plus a
        // unit.
        builder.readTimeout(Duration.ofSeconds(DurationUtils.toLong(readTimeout, DurationUnit.SECONDS), DurationUtils.nanosecondsComponent(readTimeout)));
        return builder.build();
    }
}
