/*
 * Exposes Reaction's String constructor as a function object, so a String can become a Reaction
 * wherever a one-argument function is expected, as in ReactionSerializer.
 */
package app.core;

public final class ReactionConstructor extends FunctionReferenceBase implements j45 {
    public static final ReactionConstructor INSTANCE = new ReactionConstructor(1, Reaction.class, "<init>", "constructor-impl(Ljava/lang/String;)Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        qi6.d(str, "");
        return new Reaction(str);
    }

    public ReactionConstructor(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
