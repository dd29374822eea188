/*
 * Decoder step that returns the next element index of a descriptor, or -1 when none is left. The
 * index field holds the next position to scan, so each call resumes just after the index it
 * returned last time. Indices where descriptor.l(i) is true are returned only if the predicate
 * accepts descriptor.f(i).
 */
package app.core;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FilteredIndexDecoder extends IndexedCompositeDecoder {
    public final Function1<String, Boolean> predicate;
    public int index;

    public FilteredIndexDecoder(int nestingLevel, NameFilter nameFilter, OverrideMapSelector onField) {
        super(nestingLevel, onField);
        this.predicate = nameFilter;
    }

    @Override
    public final int P(SerialDescriptor descriptor) {
        Intrinsics.d(descriptor, "descriptor");
        // Scans the range Util.until gives from index to descriptor.e() and stops at the first
        // match. For example, with elements 0 to 3 where only element 1 is rejected, successive
        // calls return 0, 2, 3 and then -1. After -1 the index does not change.
        Iterator iterator = Util.until(this.index, descriptor.e()).iterator();
        Object obj = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            int i = ((Number) candidate).intValue();
            // Optional elements are skipped when the filter rejects their name
            if (!descriptor.l(i) || this.predicate.invoke(descriptor.f(i)).booleanValue()) {
                obj = candidate;
                break;
            }
        }
        Integer numEnd = (Integer) obj;
        if (numEnd != null) {
            this.index = numEnd + 1;
            return numEnd;
        }
        return -1;
    }
}
