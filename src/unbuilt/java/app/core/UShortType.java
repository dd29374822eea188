/*
 * Unsigned short constant whose type is the module's UShort class type, or an error type marked as
 * a missing unsigned type when the module has no such class.
 */
package app.core;

public final class UShortType extends UnsignedConstant {
    public UShortType(short s) {
        super(s);
    }

    @Override
    public final TypeKey getType(TypeRef typeRef) {
        SimpleTypeKey defaultType;
        Intrinsics.checkNotNullParameter(typeRef, "module");
        ClassDescriptor classDescriptorA = ModuleClassLookup.findClass(typeRef, BuiltinNames.ClassIds.U_SHORT);
        if (classDescriptorA == null) {
            defaultType = null;
        } else {
            defaultType = classDescriptorA.getDefaultType();
        }
        TypeKey typeKeyC = defaultType;
        if (typeKeyC == null) {
            typeKeyC = ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "UShort");
        }
        return typeKeyC;
    }

    @Override
    public final String toString() {
        // Prints source-like text; for example, a stored 5 becomes 5.toUShort().
        return ((Number) this.value).intValue() + ".toUShort()";
    }
}
