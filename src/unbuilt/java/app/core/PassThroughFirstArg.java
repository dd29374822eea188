package app.core;

public final class PassThroughFirstArg extends LambdaBase implements BinaryFunction {
    public static final PassThroughFirstArg INSTANCE = new PassThroughFirstArg(2);

    // Returns the first argument unchanged; the second one is ignored
    @Override
    public final Object invoke(Object qrVar, Object str) {
        // A first argument that is not an AbsOkioTypeAdapter fails here at the cast.
        AbsOkioTypeAdapter adapter = (AbsOkioTypeAdapter) qrVar;
        return adapter;
    }

    public PassThroughFirstArg(int arity) {
        super(arity);
    }
}
