package app.core;

public final class DefaultValueProvider3 extends g17 implements ResultSupplier {
    public static final DefaultValueProvider3 DEFAULT = new DefaultValueProvider3(0);

    @Override
    public final Object compute() {
        return or6.b;
    }

    public DefaultValueProvider3(int i) {
        super(i);
    }
}
