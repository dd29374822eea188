package app.core;

import java.lang.annotation.Annotation;
import java.util.List;

public final class SerialDescriptorInit extends g17 implements j45 {
    public final tq8<Object> serializer;

    public SerialDescriptorInit(tq8<Object> serializer) {
        super(1);
        this.serializer = serializer;
    }

    /**
     * Puts serializer.b into the descriptor builder's annotation slot b. It is checked by qi6.d
     * before being assigned.
     */
    @Override
    public final Object invoke(Object obj) {
        op1 buildSerialDescriptor = (op1) obj;
        qi6.d(buildSerialDescriptor, "$this$buildSerialDescriptor");
        List<? extends Annotation> list = this.serializer.b;
        qi6.d(list, "<set-?>");
        buildSerialDescriptor.b = list;
        return vqd.a;
    }
}
