/*
 * Token source that keeps an lg6 in an AtomicReference. The constructor registers a red callback
 * with the provider, which must be a px8 or the cast throws ClassCastException. a reports through
 * vb, passing null when no lg6 is stored yet. b forwards each request and callback to the same
 * provider, wrapped in an msd.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class TokenProvider2 implements edd {

    public final AtomicReference<lg6> currentToken;
    public final oz2<lg6> tokenHolderProvider;

    public TokenProvider2(oz2<lg6> authProvider) {
        this.currentToken = new AtomicReference<>();

        this.tokenHolderProvider = authProvider;

        px8 authProvider2 = (px8) authProvider;
        authProvider2.a(new red(this, 6));
    }

    @Override
    public final void a(boolean forceRefresh, vb2 vb) {

        lg6 it = currentToken.get();
        if (it != null) {
            // forceRefresh is passed to c, and both the success and the failure of that task are
            // reported to vb, through se and te respectively.
            it.c(forceRefresh).addOnSuccessListener(new se(vb, 0)).addOnFailureListener(new te(vb, 0));
        } else {
            vb.a(null);
        }
    }

    @Override
    public final void b(ww2$a request, edd.b callback) {
        msd pnsCallback = new msd(request, callback);
        ((px8) (this.tokenHolderProvider)).a(pnsCallback);
    }
}
