/*
 * Callback taking a Throwable that, each time it is invoked, hands its stored request to owner.a.n
 * and returns vqd.a.
 */
package app.core;

public final class CancelHandler extends g17 implements j45 {
    public final yr0 owner;
    public final eb2.a request;

    public CancelHandler(yr0 owner, eb2.a request) {
        super(1);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.owner.a.n(this.request);
        return vqd.a;
    }
}
