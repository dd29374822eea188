/*
 * A one-argument callback that ignores its input and returns null, shared through a single
 * instance created at class load.
 */
package app.core;
import kotlin.jvm.functions.Function1;

public final class NoOpCallback extends LambdaBase implements Function1 {
    public final static NoOpCallback instance;

    static {
        instance = new NoOpCallback(1);
    }

    public NoOpCallback(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1) {
        return null;
    }
}
