/*
 * Identity selector: after a null check it returns the given member itself. One shared INSTANCE of
 * arity 1 is used.
 */
package app.core;

public final class MostSpecificSelector extends LambdaBase implements Function1 {
    public static final MostSpecificSelector INSTANCE = new MostSpecificSelector(1);

    public MostSpecificSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        CallableMember callableMember = (CallableMember) obj;
        Intrinsics.checkNotNullParameter(callableMember, "$this$selectMostSpecificInEachOverridableGroup");
        return callableMember;
    }
}
