/*
 * Iterates a serial descriptor's elements from first to last. The index field counts the remaining
 * elements rather than the current position.
 */
package app.core;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorIterator implements Iterator, KMappedMarker {
    public int index;
    public final SerialDescriptor descriptor;

    public SerialDescriptorIterator(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        // Starts with every element remaining, so a descriptor with zero elements yields nothing.
        this.index = descriptor.getElementsCount();
    }

    @Override
    public final boolean hasNext() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        SerialDescriptor descriptor = this.descriptor;
        // Position is count minus remaining, taken before the decrement. With 3 elements,
        // successive calls pass 0, 1 and 2 to f.
        return descriptor.f(descriptor.getElementsCount() - this.index--);
    }

    @Override
    public final void remove() {
        // Removal is always rejected because the iterator is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
