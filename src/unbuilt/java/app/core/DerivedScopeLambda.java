/*
 * Each call reads the source's current value afresh and returns it wrapped by ScopeValues.of.
 */
package app.core;

public final class DerivedScopeLambda extends Lambda implements Function0 {
    public final DerivedScope source;

    public DerivedScopeLambda(DerivedScope source) {
        super(0);
        this.source = source;
    }

    @Override
    public Object compute() {
        return ScopeValues.of(source.currentValue());
    }
}
