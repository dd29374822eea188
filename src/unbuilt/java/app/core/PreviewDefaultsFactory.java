/*
 * Each compute call returns a new PreviewConfig with a null first argument; the shared INSTANCE is
 * the producer behind PreviewDefaults.FACTORY.
 */
package app.core;

public final class PreviewDefaultsFactory extends LambdaBase implements ResultSupplier<PreviewConfig> {

    public static final PreviewDefaultsFactory INSTANCE = new PreviewDefaultsFactory(0);

    public PreviewDefaultsFactory(int arity) {
        super(arity);
    }

    @Override
    public final PreviewConfig compute() {
        return new PreviewConfig(null, 16383);
    }
}
