/*
 * Describes kotlin.Array for serialization: it reuses the collection base for elements and reports
 * its own name.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayDescriptor extends CollectionDescriptorBase {
    @Override
    public final String serialName() {
        return "kotlin.Array";
    }

    public ArrayDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }
}
