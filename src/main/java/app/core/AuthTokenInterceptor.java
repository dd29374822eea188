/*
 * Adds the current auth token from the owning TimedTokenRequest's token flow to each outgoing
 * OkHttp request as the X-Auth-Token header. When no token is held, it fails the call with an
 * IOException before anything is sent.
 */
package app.core;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthTokenInterceptor implements Interceptor {
    public final TimedTokenRequest owner;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String authToken = this.owner.getTokenFlow().getValue();
        if (authToken == null) {
            throw new IOException("Auth token is not available.");
        }
        Request.Builder builder = chain.request().newBuilder();
        builder.header("X-Auth-Token", authToken);
        return chain.proceed(builder.build());
    }

    public AuthTokenInterceptor(TimedTokenRequest timedTokenRequest) {
        this.owner = timedTokenRequest;
    }
}
