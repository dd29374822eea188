/*
 * Classifier descriptor contract that also exposes isValue and its declared type parameters.
 */
package app.core;

import java.util.List;

public interface ClassDescriptorWithTypes extends ClassifierDescriptor, DescriptorMember, DescriptorFlags, SubstitutableDescriptor<ClassDescriptorWithTypes> {
    boolean isValue();

    List<TypeParameter> getTypeParameters();
}
