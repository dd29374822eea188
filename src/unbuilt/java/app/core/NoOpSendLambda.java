/*
 * Shared one-argument function that casts its argument to SearchAction2, passes it to qi6.d with
 * "it", and returns vqd.a without doing anything else.
 */
package app.core;

import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;

public final class NoOpSendLambda extends g17 implements j45 {
    public static final NoOpSendLambda instance = new NoOpSendLambda(1);
    public NoOpSendLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        qi6.d((SearchAction2) obj, "it");
        return vqd.a;
    }
}
