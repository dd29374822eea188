/*
 * Holds one string token as a value type: equals, hashCode and toString all derive from that token
 * alone, so two instances with equal tokens are equal and hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

@ValueClass
public final class BoardElementId {
    public final String token;

    /**
     * Static so the same text form can be built from a bare token; toString delegates here with
     * its own token.
     */
    public static String describeToken(String s) {
        return StringSizeUtils.concat3("BoardElementId(token=", s, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BoardElementId)){
            return false;
        } else {
            BoardElementId boardelementid = (BoardElementId)obj;
            if(!Intrinsics.areEqual(this.token, boardelementid.token)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return describeToken(this.token);
    }

    public BoardElementId(String token) {
        this.token = token;
    }
}
