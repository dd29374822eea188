/*
 * OkHttp interceptor that copies each outgoing request and sets Sec-WebSocket-Protocol to
 * janus-protocol. Because header() replaces any existing value with that name, the request keeps
 * only this protocol.
 */
package app.core;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JanusProtocolInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("Sec-WebSocket-Protocol", "janus-protocol");
        return chain.proceed(builder.build());
    }
}
