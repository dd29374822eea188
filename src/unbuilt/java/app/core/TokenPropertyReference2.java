package app.core;

/**
 * Property reference to TokenRecord.token; in the JVM descriptor "getToken()J", J means the getter
 * returns a long.
 */
public final class TokenPropertyReference2 extends PropertyReference1Impl {
    public static final TokenPropertyReference2 INSTANCE = new TokenPropertyReference2();

    public TokenPropertyReference2() {
        super(TokenRecord.class, "token", "getToken()J", 0);
    }

    @Override
    public final Object get(Object v1) {
        return ((TokenRecord) v1).token;
    }
}
