/*
 * Hash node carrying a string value within a HashContext. Equality and hashCode combine the value
 * with the context, ordering compares values only, and toHashString renders the value under the
 * node's prefix for one of two hash versions.
 */
package app.core;

public final class StringNode extends HashNode {
    public final String value;

    public StringNode(String str, HashContext hashContext) {
        super(hashContext);
        this.value = str;
    }

    @Override
    public final HashContext copyWith(HashContext hashContext) {
        return new StringNode(this.value, hashContext);
    }

    @Override
    public final int compareValue(HashNode hashNode) {
        // Assumes the other node is also a StringNode; comparing against another node type throws
        // ClassCastException.
        return this.value.compareTo(((StringNode) hashNode).value);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof StringNode)) {
            return false;
        }
        StringNode stringNode = (StringNode) object;
        return (!this.value.equals(stringNode.value) || !this.context.equals(stringNode.context)) ? false : true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + this.context.hashCode();
    }

    @Override
    public final HashNodeType getType() {
        return HashNodeType.String;
    }

    @Override
    public final String toHashString(HashContext.HashVersion hashVersion) {
        // Version ordinal 0 emits the string as is, ordinal 1 escapes it with HashEscaper first,
        // and any other version throws IllegalArgumentException.
        int ordinal = hashVersion.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalArgumentException("Invalid hash version for string node: " + hashVersion);
            }
            return hashPrefix(hashVersion) + "string:" + HashEscaper.escape(this.value);
        }
        return hashPrefix(hashVersion) + "string:" + this.value;
    }
}
