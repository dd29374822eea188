/*
 * Function object whose every call returns a new ValueStore built with 0; Instance is the shared
 * copy.
 */
package app.core;

public final class EmptyValueProvider extends LambdaBase implements Fn0 {
    public static final EmptyValueProvider Instance = new EmptyValueProvider(0);

    @Override
    public final Object invoke() {
        return new ValueStore(0);
    }

    public EmptyValueProvider(int arity) {
        super(arity);
    }
}
