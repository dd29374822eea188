/*
 * Property-reference singleton for TokenHolder.token; get reads the field of the given holder
 * directly.
 */
package app.core;

public final class TokenAccessor extends PropertyReference {
    public static final TokenAccessor INSTANCE = new TokenAccessor();

    public TokenAccessor() {
        super(TokenHolder.class, "token", "getToken()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object o) {
        return ((TokenHolder) o).token;
    }
}
