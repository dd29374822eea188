package app.core;

public final class DefaultFactory extends g17 implements x45 {
    public static final DefaultFactory INSTANCE = new DefaultFactory(2);

    /**
     * Each call builds a new MaxSizeImageInterceptor; the scope and parameters are only checked,
     * never used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        wdb scope = (wdb) obj;
        p59 parameters = (p59) obj2;
        qi6.d(scope, "$this$single");
        qi6.d(parameters, "it");
        return new MaxSizeImageInterceptor();
    }

    public DefaultFactory(int arity) {
        super(arity);
    }
}
