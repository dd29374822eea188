/*
 * One-argument lambda that returns a new BlockHandle built from the stored source, argument and
 * flow, whatever EffectScope it is given.
 */
package app.core;

public final class BlockMapper extends LambdaBase implements j45 {
    public final Object argument;
    public final ItemFlow<Object> flow;
    public final ValueStore<Object> source;

    public BlockMapper(ValueStore<Object> source, Object argument, ItemFlow<Object> flow) {
        super(1);
        this.source = source;
        this.argument = argument;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object obj) {
        EffectScope scope = (EffectScope) obj;
        Object obj2 = this.argument;
        // A new handle is created on every call, and handles are never reused.
        return new BlockHandle(this.source, obj2, this.flow);
    }
}
