/*
 * Kotlin property reference to TokenRecord.token with getter signature getToken()J; get casts its
 * argument and reads the field directly.
 */
package app.core;

public final class TokenPropertyReference extends PropertyReference1Impl {
    public static final TokenPropertyReference INSTANCE = new TokenPropertyReference();

    public TokenPropertyReference() {
        super(TokenRecord.class, "token", "getToken()J", 0);
    }

    @Override
    public final Object get(Object v1) {
        return ((TokenRecord) v1).token;
    }
}
