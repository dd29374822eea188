/*
 * A type checker whose subtype test accepts only TypeKey arguments and delegates the decision to
 * the subtype function held by its TypeCheckerContext.
 */
package app.core;

public final class TypeSubtypeChecker extends TypeCheckerBase {
    public final TypeCheckerContext typeCheckerContext;

    public TypeSubtypeChecker(TypeCheckerContext context, TypePreparator preparator, DescriptorHandler descriptorHandler) {
        super(true, true, context, preparator, descriptorHandler);
        this.typeCheckerContext = context;
    }

    @Override
    public final boolean isSubtype(KotlinType subType, KotlinType superType) {
        Intrinsics.checkNotNullParameter(subType, "subType");
        Intrinsics.checkNotNullParameter(superType, "superType");
        // If either argument is not a TypeKey, IllegalArgumentException is thrown with "Failed
        // requirement.". Otherwise subtypeCheck is invoked as a two-argument function with subType
        // first, and its Boolean result is unboxed.
        if (!(subType instanceof TypeKey)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if ((superType instanceof TypeKey)) {
            return (Boolean) ((Function2) this.typeCheckerContext.subtypeCheck).invoke(subType, superType);
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }
}
