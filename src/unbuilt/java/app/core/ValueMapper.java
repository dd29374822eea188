/*
 * Function that maps a TypeRef to its type constructor's q result for the stored element kind;
 * convertList uses it when no TypeRef is given.
 */
package app.core;

public final class ValueMapper extends LambdaBase implements Function1 {

    public final en9 type;

    public ValueMapper(en9 t) {
        super(1);
        this.type = t;
    }

    @Override
    public final Object invoke(Object typeRef) {
        TypeRef t = (TypeRef) typeRef;
        Intrinsics.d(t, "");
        return t.getTypeConstructor().q(this.type);
    }
}
