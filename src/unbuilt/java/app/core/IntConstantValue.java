/*
 * Constant holding an int. Its getType returns the module's built-in INT class descriptor; if the
 * built-ins lack that class, it reports the gap through BuiltIns.reportMissing and does not
 * return.
 */
package app.core;

public final class IntConstantValue extends ConstantValue {
    public IntConstantValue(int value) {
        super(value);
    }

    @Override
    public final TypeKey getType(TypeRef module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltIns typeConstructor = module.getTypeConstructor();
        ClassDescriptor findClass = typeConstructor.findClass(PrimitiveTypes.INT);
        if (findClass != null) {
            return findClass;
        }
        BuiltIns.reportMissing(59);
        throw null;
    }
}
