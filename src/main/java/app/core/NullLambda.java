/*
 * One-argument function object that ignores its argument and always returns null; one shared
 * INSTANCE is provided.
 */
package app.core;

import app.core.g17;
import app.core.j45;

public final class NullLambda extends g17 implements j45 {

    public static final NullLambda INSTANCE = new NullLambda(1);

    public NullLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object it) {
        return null;
    }


}
