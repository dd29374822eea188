/*
 * Contract for named tree nodes that accept an ExpressionVisitor, can be copied and report their
 * parent.
 */
package app.core;

public interface NamedNode2 extends qq {
    <R, D> R visit(ExpressionVisitor<R, D> expressionVisitor, D d);

    NamedNode2 copy();

    NamedNode2 getParent();

    kh8 getName();
}
