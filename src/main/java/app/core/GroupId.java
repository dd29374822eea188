package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend only on token. hashCode requires a non-null token.
 */
@ValueClass
public final class GroupId {

    public final String token;

    public GroupId(String str) {
        this.token = str;
    }

    /**
     * Static so the text can be built from a bare token. For example, "abc" gives
     * GroupId(token=abc).
     */
    public static String describe(String str) {
        return Strings.b("GroupId(token=", str, ")");
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GroupId) && Intrinsics.areEqual(this.token, ((GroupId) obj).token);
        }
        return true;
    }

    public int hashCode() {
        return this.token.hashCode();
    }

    public String toString() {
        return describe(this.token);
    }
}
