package app.core;

import java.io.IOException;

/**
 * Adds the "janus-protocol" Sec-WebSocket-Protocol header to each request before passing it down
 * the chain.
 */
public final class JanusProtocolInterceptor implements ResultConverter {
    @Override
    public final HttpResponse convert(InterceptorChain chain) throws IOException {
        HttpRequest.Builder builder = chain.request.newBuilder();
        builder.header("Sec-WebSocket-Protocol", "janus-protocol");
        return chain.proceed(builder.build());
    }
}
