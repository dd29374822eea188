/*
 * Base class for keys built from a content node, with a hash that is cached after the first
 * computation. equals is true for the same object. For another ContentSource it needs equal hashes
 * and equal d() sizes, and neither node may pass NodeChecks.f or NodeHelpers.o. After these cheap
 * checks, the decision goes to the subclass's matches.
 */
package app.core;

public abstract class ContentKey implements ContentSource {
    /**
     * 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
     */
    public int cachedHash;

    public abstract boolean matches(ContentNode contentNode);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSource)) {
            return false;
        }
        // The cached hash makes this quick rejection cheap before the node checks run.
        if (obj.hashCode() != hashCode()) {
            return false;
        }
        ContentSource contentKey = (ContentSource) obj;
        if (contentKey.d().size() != d().size()) {
            return false;
        }
        ContentNode contentNode = b();
        ContentNode contentNode2 = contentKey.b();
        if (contentNode2 == null) {
            return false;
        }
        // A key whose node passes either check can equal only itself, through the identity test
        // above.
        if (NodeChecks.f(contentNode) || NodeHelpers.o(contentNode) || NodeChecks.f(contentNode2) || NodeHelpers.o(contentNode2)) {
            return false;
        }
        return matches(contentNode2);
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        if (i != 0) {
            return i;
        }
        ContentNode contentElement = b();
        // Such nodes get the identity hash, which is consistent with their identity-only equality;
        // other nodes hash a value derived from the node.
        int h = NodeChecks.f(contentElement) || NodeHelpers.o(contentElement) ? System.identityHashCode(this) : NodeHelpers.g(contentElement).a.hashCode();
        this.cachedHash = h;
        return h;
    }
}
