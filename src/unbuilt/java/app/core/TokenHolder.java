/*
 * Wraps a nullable token string, with equality, hashing and toString all based on that one field.
 */
package app.core;

import java.util.Arrays;

public final class TokenHolder {
    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TokenHolder)) {
            return false;
        }
        TokenHolder tokenHolder = (TokenHolder) obj;
        return ObjectUtils.equalsNullable(this.token, tokenHolder.token);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the token's hash, or 31 when token is
        // null.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {
        ObjectUtils.ToStringBuilder toStringBuilder = new ObjectUtils.ToStringBuilder(this);
        toStringBuilder.addField(this.token, "token");
        return toStringBuilder.toString();
    }
}
