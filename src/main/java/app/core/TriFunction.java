package app.core;

/** TripleFunction under the name VisibilityContent implements. */
public interface TriFunction<P1, P2, P3, R> extends TripleFunction<P1, P2, P3, R> {
}
