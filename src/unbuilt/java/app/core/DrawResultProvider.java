package app.core;

/**
 * Zero-argument function pairing DRAW with DrawTarget.DEFAULT.
 */
public final class DrawResultProvider extends LambdaBase implements Function0 {
    public static final DrawResultProvider INSTANCE = new DrawResultProvider(0);

    @Override
    public final Object invoke() {
        // DRAW is static; the null cast only selects its type.
        return SharedUtils.of(((DrawOptions.Kind)null).DRAW, DrawTarget.DEFAULT);
    }

    public DrawResultProvider(int arity) {
        super(arity);
    }
}
