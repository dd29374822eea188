/*
 * A ValueNode of kind DeferredValue whose value is a map. Two nodes are equal when both their maps
 * and their metadata are equal, and withMetadata yields a copy that shares the same map.
 */
package app.core;

import java.util.Map;

public final class DeferredValueNode extends ValueNode {
    public final Map<Object, Object> values;

    public DeferredValueNode(Map<Object, Object> values, Metadata metadata) {
        super(metadata);
        this.values = values;
    }

    @Override
    public final Metadata withMetadata(Metadata metadata) {
        // The unwrapped metadata must be non-null before the copy is made, and the map is shared
        // with the copy rather than copied.
        Checks.checkNotNull(ComposeUtils.unwrap(metadata));
        return new DeferredValueNode(this.values, metadata);
    }

    @Override
    public final int compareTo(ValueNode valueNode) {
        DeferredValueNode deferredValueNode = (DeferredValueNode) valueNode;
        // Any two deferred nodes order as equal; the argument is cast to this type but otherwise
        // unused.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DeferredValueNode)) {
            return false;
        }
        DeferredValueNode deferredValueNode = (DeferredValueNode) obj;
        Map<Object, Object> values = deferredValueNode.values;
        return this.values.equals(values) && this.metadata.equals(deferredValueNode.metadata);
    }

    @Override
    public final Object getValue() {
        return this.values;
    }

    public final int hashCode() {
        int hashCode = this.values.hashCode();
        // Summing the map's hash and the metadata's hash matches equals, which compares both.
        return this.metadata.hashCode() + hashCode;
    }

    @Override
    public final Kind kind() {
        return Kind.DeferredValue;
    }

    @Override
    public final String describe(Metadata.Renderer renderer) {
        // Renders as the renderer's prefix, followed by deferredValue: and the map's toString.
        return prefix(renderer) + "deferredValue:" + this.values;
    }
}
