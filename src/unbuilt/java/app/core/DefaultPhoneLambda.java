/*
 * Each call creates a fresh state holder seeded with a LocaleConfig built from a fixed phone
 * string, using the default state policy.
 */
package app.core;

public final class DefaultPhoneLambda extends Lambda implements Function0 {
    public static final DefaultPhoneLambda INSTANCE = new DefaultPhoneLambda(0);

    public DefaultPhoneLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object compute() {
        return SharedUtils.createStateHolder(new LocaleConfig("+16666666666", 0L, 6), StatePolicy.DEFAULT);
    }
}
