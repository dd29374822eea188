/*
 * A scoped factory, shared as one instance, that fetches the ServiceLocator from the DI scope and
 * returns the GroupsApi it provides; the scope parameters are only null-checked.
 */
package app.core;

public final class ScopeResolver extends LambdaBase implements Func2 {
    public static final ScopeResolver instance = new ScopeResolver(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DiScope scope = (DiScope) obj;
        ScopeParameters parameters = (ScopeParameters) obj2;
        Checks.checkNotNullParameter(scope, "$this$scoped");
        Checks.checkNotNullParameter(parameters, "");
        return (GroupsApi) ((ServiceLocator) scope.get(null, ReflectionHolder.factory.getOrCreateKotlinClass(ServiceLocator.class), null)).get(GroupsApi.class);
    }

    public ScopeResolver(int i) {
        super(i);
    }
}
