/*
 * Value wrapper around a token string. Equality and hash code depend on the token alone, and
 * toString prints it as FeedItemId(token=...).
 */
package app.core;

@ValueClass
public final class FeedItemId2 {
    public final String token;

    public FeedItemId2(String token) {
        this.token = token;
    }

    public static String describe(String token) {
        return StringTemplates.wrap("FeedItemId(token=", token, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FeedItemId2) {
            String otherToken = ((FeedItemId2) obj).token;
            return ParameterChecks.areEqual(this.token, otherToken);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.token);
    }
}
