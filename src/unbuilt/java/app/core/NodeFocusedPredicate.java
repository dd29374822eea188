/*
 * Singleton predicate on a compose node: true only when the node's semantics object exists and its
 * merged flag is set; null semantics give false.
 */
package app.core;

public final class NodeFocusedPredicate extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        NodeSemantics semantics = ((androidx.compose.ui.node.e)obj).s();
        boolean z;
        if(semantics != null && semantics.merged) {
            z = true;
        } else {
            z = false;
        }
        return ((Boolean)z);
    }

    public static final NodeFocusedPredicate INSTANCE = new NodeFocusedPredicate(1);

    public NodeFocusedPredicate(int i) {
        super(i);
    }
}
