/*
 * Two-slot key with value equality. left is typed as Integer on input but stored as Object, and
 * either slot may be null.
 */
package app.core;

public final class JoinedKey {
    public final Object left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) other;
        if (!Intrinsics.areEqual(this.left, joinedKey.left)) {
            return false;
        }
        return Intrinsics.areEqual(this.right, joinedKey.right);
    }

    /**
     * Enum slots hash by ordinal rather than Enum.hashCode, and null counts as 0; the results
     * combine as left*31 + right. Example: left Integer 2 (hash 2) and right null give 2*31 + 0 =
     * 62.
     */
    public int hashCode() {
        int result;
        int result2;
        Object leftValue = this.left;
        if (leftValue instanceof Enum) {
            result = ((Enum) leftValue).ordinal();
        } else {
            result = leftValue != null ? leftValue.hashCode() : 0;
        }
        int leftHash = result * 31;
        Object rightValue = this.right;
        if (rightValue instanceof Enum) {
            result2 = ((Enum) rightValue).ordinal();
        } else {
            result2 = rightValue != null ? rightValue.hashCode() : 0;
        }
        return leftHash + result2;
    }

    public String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
