package app.core

import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor

// Substitutes only the listed type parameters; every other key is left unchanged.
class TypeParameterSubstitution(
    private val typeParameters: List<ContentSource>
) :
    TypeMappingSubstitution() {
    override fun get(key: ContentSource): TypeMapping? {
        if (!typeParameters.contains(key)) return null
        val descriptor = key.descriptor
        // Listed keys must carry a TypeParameterDescriptor, otherwise this cast throws.
        val projection = TypeMappings.forTypeParameter(descriptor as TypeParameterDescriptor)
        return projection
    }
}
