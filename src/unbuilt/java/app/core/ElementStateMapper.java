/*
 * Maps each ElementState to a new ElementPlacer built from it, rejecting null; one shared INSTANCE
 * serves all callers.
 */
package app.core;

public final class ElementStateMapper extends Lambda implements Function1 {
    public static final ElementStateMapper INSTANCE = new ElementStateMapper(1);

    public ElementStateMapper(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1) {
        ElementState variance = (ElementState)p1;
        Intrinsics.checkParameterNotNull(variance, "elementState");
        return new ElementPlacer(variance);
    }
}
