/*
 * Factory lambda that takes a scope and a parameters holder, throws if either is null, and returns
 * a new SingleMatcher on every call. Callers therefore get a distinct instance each time.
 */
package app.core;

public final class SingleMatcherFactory extends Lambda implements Function2 {
    public static final SingleMatcherFactory INSTANCE = new SingleMatcherFactory(2);

    public SingleMatcherFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$single = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "");
        SingleMatcher matcher = new SingleMatcher();
        return matcher;
    }
}
