/*
 * Boolean-valued constant whose type resolves to the module's built-in boolean type; if that
 * lookup returns null, it reports a built-in error and throws.
 */
package app.core;

public final class BooleanTypeConstant extends TypeConstant<Boolean> {
    public BooleanTypeConstant(boolean value) {
        super(value);
    }

    @Override // app.core.TypeConstant
    public final TypeKey getType(TypeRef module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltIns builtIns = module.getTypeConstructor();
        // Calling getClass forces a NullPointerException here if the module has no built-ins.
        builtIns.getClass();
        BuiltInType builtInClassByFqName = builtIns.getBuiltInClassByFqName(PrimitiveType.BOOLEAN);
        if (builtInClassByFqName != null) {
            return builtInClassByFqName;
        }
        BuiltIns.reportBuiltInError(64);
        // Reached only if reportBuiltInError returns; throwing null raises a NullPointerException.
        throw null;
    }
}
