package app.core;

// Holds the shared identity and equality functions.
public final class FunctionHolder2 {
    /**
     * Both fields refer to the shared singletons, so no new instances are created.
     */
    public static final SharedIdentityFunction identity = SharedIdentityFunction.instance;
    public static final EqualsFunction equalsFunction = EqualsFunction.instance;
}
