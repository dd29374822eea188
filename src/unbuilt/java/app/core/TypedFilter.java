/*
 * Predicate over DrawableBuilder values. It is true only when the builder's type constructor has a
 * TypeParameter descriptor whose container is a ChatScreenState.
 */
package app.core;

public final class TypedFilter extends LambdaBase implements j45 {
    public static final TypedFilter instance = new TypedFilter(1);

    @Override
    public final Object invoke(Object obj) {
        TypeKey builder = (DrawableBuilder) obj;
        qi6.d(builder, "it");
        Descriptor descriptor = builder.getTypeConstructor().getDescriptor();
        // A null descriptor yields false instead of throwing, and any other descriptor type also
        // yields false.
        return Boolean.valueOf(descriptor != null && (descriptor instanceof TypeParameter) && (((TypeParameter) descriptor).getContainer() instanceof ChatScreenState));
    }

    public TypedFilter(int arity) {
        super(arity);
    }
}
