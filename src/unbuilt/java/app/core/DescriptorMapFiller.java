/*
 * Callback that puts one decoded element into a caller-owned map per call. Each value is keyed by
 * what the descriptor held since construction returns for the element index.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorMapFiller extends Lambda implements TripleFunction {
    public final Map<Object, Object> map;
    public final SerialDescriptor descriptor;

    public DescriptorMapFiller(LinkedHashMap map, SerialDescriptor desc) {
        super(3);
        this.map = map;
        this.descriptor = desc;
    }

    @Override
    public final Object apply(Object $this$NamedCompositeDecoder, Object indexArg, Object value) {
        SerialDescriptor descriptor = (SerialDescriptor) $this$NamedCompositeDecoder;
        int index = ((Number) indexArg).intValue();
        // The descriptor passed as first argument is only null-checked; keys never come from it.
        Intrinsics.checkNotNullParameter(descriptor, "<anonymous parameter 0>");
        String elementName = this.descriptor.f(index);
        // A repeated key replaces the earlier value but keeps its first position in the
        // LinkedHashMap.
        map.put(elementName, value);
        return Unit.INSTANCE;
    }
}
