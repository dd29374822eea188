/*
 * Constant expression holding a long. Its type is the module's built-in LONG primitive, and
 * toString renders the value as Kotlin source, so 5 becomes "5.toLong()".
 */
package app.core;

public final class LongLiteralExpression extends ConstantValue {
    public LongLiteralExpression(long value) {
        super(value);
    }

    @Override
    public final TypeKey getType(TypeRef module) {
        Intrinsics.checkNotNullParameter(module, "module");
        TypeConstructor builtIns = module.getTypeConstructor();
        builtIns.getClass();
        SimpleTypeValue longType = builtIns.getPrimitiveType(PrimitiveKind.LONG);
        // A missing LONG type is reported and then ends in an exception instead of returning null.
        if (longType == null) {
            TypeConstructor.reportNull(60);
            throw null;
        }
        return longType;
    }

    @Override
    public final String toString() {
        return ((Number) value).longValue() + ".toLong()";
    }
}
