package app.core;

import java.io.IOException;

public final class AuthTokenInterceptor implements ResultConverter {
    public final TimedTokenRequest owner;

    @Override
    public final HttpResponse convert(Chain chain) throws IOException {
        // The token is read on every request, so a changed value applies to the next call.
        String authToken = (String) ((ObservableValue) this.owner.lazyValue.getValue()).getValue();
        // Without a token the request fails before it is sent.
        if (authToken == null) {
            throw new IOException("Auth token is not available.");
        }
        HttpRequest.Builder builder = chain.request.newBuilder();
        builder.header("X-Auth-Token", authToken);
        return chain.proceed(builder.build());
    }

    public AuthTokenInterceptor(TimedTokenRequest timedTokenRequest) {
        this.owner = timedTokenRequest;
    }
}
