/*
 * Builds a "$"-rooted JSON path from two parallel stacks: elements and indices. Slots 0 through
 * depth are walked in order. A list-kind descriptor adds [index], any other descriptor adds .name
 * for its element index, and a non-descriptor element adds ['element']. RootMarker slots add
 * nothing.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Internal builder for constructing JSON paths in serialization contexts.
 */
public final class JsonPathBuilder {
    /**
     * Each slot is either a SerialDescriptor, a map key or RootMarker; the same slot in indices
     * gives its position.
     */
    public Object[] elements;
    public int[] indices;
    /**
     * This is the index of the last slot in use, not a count; -1 makes the loop run zero times, so
     * the path is "$".
     */
    public int depth;

    public final String buildPath() {
        StringBuilder sb = new StringBuilder("$");
        int count = this.depth + 1;
        for (int i = 0; i < count; i++) {
            Object element = this.elements[i];
            if (element instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) element;
                if (RuntimeChecks.areEqual(descriptor.getKind(), CompositeKinds.ListKind.INSTANCE)) {
                    // An index of -1 means no list element has been entered yet, so no bracket is
                    // written.
                    if (this.indices[i] != -1) {
                        sb.append("[");
                        sb.append(this.indices[i]);
                        sb.append("]");
                    }
                } else {
                    int index = this.indices[i];
                    // Negative indices are skipped, so a class whose field has not been chosen
                    // adds nothing. For example, a class slot at index 0 named items and a list
                    // slot at index 2 give $.items[2].
                    if (index >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(index));
                    }
                }
            } else if (element != RootMarker.INSTANCE) {
                sb.append("['");
                sb.append(element);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        return buildPath();
    }

    public static final class RootMarker {
        public static final RootMarker INSTANCE = new RootMarker();
    }
}
