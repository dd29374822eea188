/*
 * Red node of an immutable red-black tree: copy builds a new red node instead of changing this
 * one, and size counts this node plus both subtrees.
 */
package app.core;

public final class RedBlackRedNode<K, V> extends RedBlackNode<K, V> {
    @Override
    public final boolean isRed() {
        return true;
    }

    // Missing parts are taken over from this node.
    @Override
    public final RedBlackNode<K, V> copy(K key, V value, TreeNode<K, V> left, TreeNode<K, V> right) {
        // Because null means keep the current part, copy cannot set a key, value or child to null.
        Object newKey = key == null ? this.key : key;
        Object newValue = value == null ? this.value : value;
        TreeNode newLeft = left == null ? this.left : left;
        TreeNode newRight = right == null ? this.right : right;
        return new RedBlackRedNode<>(newKey, newValue, newLeft, newRight);
    }

    @Override
    public final TreeNode.Color getColor() {
        return TreeNode.Color.RED;
    }

    @Override
    public final int size() {
        // Walks both whole subtrees on every call, so both children must be non-null nodes.
        return this.left.size() + 1 + this.right.size();
    }

    public RedBlackRedNode(Object obj, Object obj2, TreeNode treeNode, TreeNode treeNode2) {
        super(obj, obj2, treeNode, treeNode2);
    }
}
