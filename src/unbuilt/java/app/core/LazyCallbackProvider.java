/*
 * Reads the held value each time compute runs and wraps it in a new ConfigHolder, so the value is
 * read at compute time rather than at construction.
 */
package app.core;

public final class LazyCallbackProvider extends LambdaBase implements ResultSupplier {

    public final ValueHolder<UnaryFunction<ConfigScope, VoidResult>> lazy;
    
    public LazyCallbackProvider(MutableValue mutableValue) {
        super(0);
        this.lazy = mutableValue;
    }
    
    @Override
    public final Object compute() {
        return new ConfigHolder(this.lazy.getValue());
    }
}
