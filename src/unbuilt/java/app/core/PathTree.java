/*
 * A cursor over a tree of NodeData keyed by PathKey: each PathTree pairs a node's data with its
 * key and its parent cursor, and a root has no parent. Cursors are created on demand by child and
 * forEachChild, and toPath rebuilds a node's TreePath by walking up. pruneIfEmpty keeps each
 * parent's childMap in step with whether a node holds a value or children.
 */
package app.core;

import java.util.Map;

public final class PathTree<T> {
    public final NodeData<T> children;
    public final PathKey key;
    public final PathTree<T> parent;

    public interface Visitor<T> {
        void visit(PathTree<T> pathTree);
    }

    public PathTree(PathKey pathKey, PathTree<T> pathTree, NodeData<T> nodeData) {
        this.key = pathKey;
        this.parent = pathTree;
        this.children = nodeData;
    }

    public final void forEachChild(Visitor<T> visitor) {
        // Entries are copied to an array first, so a visitor that adds or removes children during
        // the walk does not change which entries this loop visits.
        Object[] array = this.children.childMap.entrySet().toArray();
        for (Object obj : array) {
            Map.Entry entry = (Map.Entry) obj;
            visitor.visit(new PathTree<>((PathKey) entry.getKey(), this, (NodeData) entry.getValue()));
        }
    }

    public final TreePath toPath() {
        boolean z = false;
        PathKey pathKey = this.key;
        PathTree<T> pathTree = this.parent;
        if (pathTree != null) {
            if (pathKey != null) {
                z = true;
            }
            // Every non-root cursor must have a key. The recursion appends keys from the root
            // down, so root, a, b gives EMPTY.child(a).child(b).
            Assertions.check(z);
            return pathTree.toPath().child(pathKey);
        }
        return pathKey != null ? new TreePath(pathKey) : TreePath.EMPTY;
    }

    public final PathTree<T> child(TreePath path) {
        PathTree<T> pathTree = this;
        PathKey front = path.front();
        while (front != null) {
            NodeData<T> nodeData = pathTree.children;
            // A missing child gets a fresh NodeData that is not put into the map, so the returned
            // cursor stays detached until pruneIfEmpty adds it to its parent once it holds
            // something.
            NodeData<T> childData = nodeData.childMap.containsKey(front) ? (NodeData) nodeData.childMap.get(front) : new NodeData<>();
            pathTree = new PathTree<>(front, pathTree, childData);
            path = path.popFront();
            front = path.front();
        }
        return pathTree;
    }

    // Removes this node from its parent when it holds nothing, re-adds it otherwise, then walks up
    public final void pruneIfEmpty() {
        PathTree<T> pathTree = this.parent;
        if (pathTree != null) {
            NodeData<T> nodeData = this.children;
            boolean z = nodeData.value == null && nodeData.childMap.isEmpty();
            PathKey pathKey = this.key;
            boolean containsKey = pathTree.children.childMap.containsKey(pathKey);
            if (z && containsKey) {
                pathTree.children.childMap.remove(pathKey);
                pathTree.pruneIfEmpty();
            } else if (!z && !containsKey) {
                pathTree.children.childMap.put(pathKey, nodeData);
                pathTree.pruneIfEmpty();
            }
        }
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("", this.key == null ? "<anon>" : this.key.name, "\n").append(this.children.describe("\t")).toString();
    }
}
