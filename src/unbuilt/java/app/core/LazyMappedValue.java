/*
 * Zero-argument supplier that chains two holders: each invoke reads the source value, passes it to
 * the mapper to obtain another holder, and returns that holder's value. Nothing is cached, so
 * every call reads both again.
 */
package app.core;

public final class LazyMappedValue extends LambdaBase<Object> implements ResultSupplier<Object> {

    public final ValueHolder2<Object> source;

    public final Function1<Object, ValueHolder2<Object>> mapper;


    public LazyMappedValue(Function1<Object, ? extends ValueHolder2<Object>> mapper, ValueHolder2<Object> source) {
        super(0);

        this.mapper = (Function1<Object, ValueHolder2<Object>>) mapper;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object sourceValue = this.source.getValue();
        ValueHolder2<Object> mappedValue = this.mapper.invoke(sourceValue);
        return mappedValue.getValue();
    }
}
