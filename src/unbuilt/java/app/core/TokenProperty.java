/*
 * Property reference to TokenHolder.token. Its get reads that field directly from the given
 * receiver, and one shared INSTANCE is exposed.
 */
package app.core;

public final class TokenProperty extends PropertyReference1 {
    public static final TokenProperty INSTANCE = new TokenProperty();

    public TokenProperty() {
        super(TokenHolder.class, "token", "getToken()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TokenHolder) receiver).token;
    }
}
