/*
 * Module body that takes a c98 module and only declares the authenticated scope in it, by handing
 * AuthedScopeInstaller to KoinScopeKt.scope.
 */
package app.core;

public final class CommonModuleDefinition extends g17 implements j45 {
    public static final CommonModuleDefinition INSTANCE = new CommonModuleDefinition(1);

    public CommonModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {

        c98 module = (c98) obj;
        qi6.d(module, "$this$module");
        KoinScopeKt.scope(module, AuthedScopeInstaller.INSTANCE);

        return vqd.a;
    }
}
