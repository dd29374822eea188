/*
 * Represents a node with no value and no children. Lookups of any child, path or priority return
 * this same empty node, so chained reads never yield null. Adding a non-empty, non-priority child
 * switches to a new ChildrenNode. It sorts before any non-empty node.
 */
package app.core;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyNode extends ChildrenNode {
    public static final EmptyNode EMPTY = new EmptyNode();

    @Override
    public final Object getValue(boolean z) {
        return null;
    }

    @Override
    public final boolean hasChild(ChildKey childKey) {
        return false;
    }

    @Override
    public final Iterator<NamedNode> iterator() {
        return Collections.<NamedNode>emptyList().iterator();
    }

    @Override
    public final Iterator<NamedNode> reverseIterator() {
        return Collections.<NamedNode>emptyList().iterator();
    }

    @Override
    public final String getHashRepresentation(Node.HashVersion hashVersion) {
        return "";
    }

    @Override
    public final String toString() {
        return "<Empty Node>";
    }

    @Override
    public final Node updateImmediateChild(ChildKey childKey, Node node) {
        // An empty child or the priority key leaves the node empty; any other key starts a new
        // ChildrenNode holding that one child.
        if (node.isEmpty()) {
            return this;
        }
        if (childKey.equals(ChildKey.PRIORITY_CHILD_KEY)) {
            return this;
        }
        return new ChildrenNode().updateImmediateChild(childKey, node);
    }

    @Override
    public final int getChildCount() {
        return 0;
    }

    @Override
    public final Node getImmediateChild(ChildKey childKey) {
        return this;
    }

    @Override
    public final ChildKey getPredecessorChildKey(ChildKey childKey) {
        return null;
    }

    @Override
    public final String getHash() {
        return "";
    }

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final Node getChild(Path path) {
        return this;
    }

    @Override
    public final Node updatePriority(Node node) {
        return this;
    }

    @Override
    public final Node updateChild(Path path, Node node) {
        // Recurses from the back of the path: for a/b, the node is first placed under b in an
        // empty node, and that result is then placed under a. An empty path returns the node
        // itself.
        if (path.isEmpty()) {
            return node;
        }
        return updateImmediateChild(path.getFront(), updateChild(path.popFront(), node));
    }

    @Override
    public final int compareTo(Node node) {
        // Returns 0 against another empty node and -1 otherwise, so empty sorts first.
        if (node.isEmpty()) {
            return 0;
        }
        return -1;
    }

    @Override
    public final Node getPriority() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EmptyNode) {
            return true;
        }
        // Another Node is equal when it is empty and its priority equals this node.
        if ((obj instanceof Node) && ((Node) obj).isEmpty() && equals(((Node) obj).getPriority())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equality among empty nodes.
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }
}
