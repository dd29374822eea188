/*
 * Lambda that returns the list element at the given index, ignoring the descriptor argument beyond
 * its null check.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class IndexedListGetter extends LambdaBase implements BinaryFunction {
    public final List<Object> items;

    public IndexedListGetter(List<? extends Object> list) {
        super(2);
        this.items = (List<Object>) list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SerialDescriptor descriptor = (SerialDescriptor) obj;
        int index = ((Number) obj2).intValue();
        Checks.checkNotNullParameter(descriptor, "<anonymous parameter 0>");
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
        return this.items.get(index);
    }
}
