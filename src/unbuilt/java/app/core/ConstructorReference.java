/*
 * Function1 wrapper for the one-string PeerId constructor. The shared constructorRef instance
 * carries arity 1 and the constructor's descriptor. invoke casts its argument to String, rejects
 * null and returns a new PeerId.
 */
package app.core;

public final class ConstructorReference extends FunctionReferenceBase implements Function1 {
    public static final ConstructorReference constructorRef;

    static {
        constructorRef = new ConstructorReference(1, PeerId.class, "<init>", "constructor-impl(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    public ConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        return new PeerId(str);
    }
}
