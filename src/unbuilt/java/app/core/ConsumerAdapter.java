/*
 * Consumer that adds each string it accepts to the GpuOptions message held by a protobuf builder.
 */
package app.core;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final GpuOptions.Builder builder;

    public ConsumerAdapter(GpuOptions.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        String value = (String) obj;
        com.google.protobuf.p.a protoBuilder = this.builder;
        // The builder's r call runs before every add; a non-String argument fails at the cast.
        protoBuilder.r();
        GpuOptions.addValue((GpuOptions) protoBuilder.b_4, value);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
