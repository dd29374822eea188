package app.core;

import android.content.Context;

public final class ScopedDependenciesFactory extends g17 implements x45 {
    public static final ScopedDependenciesFactory INSTANCE = new ScopedDependenciesFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wdb scope = (wdb) obj;
        p59 parameters = (p59) obj2;
        qi6.d(scope, "$this$scoped");
        qi6.d(parameters, "it");
        // Builds a new repository each time the scope asks, from scope-resolved dependencies; the
        // ElementKey is passed as its plain value string.
        return new BoardElementRepository((TimeProvider) scope.a(null, l2a.a.b(TimeProvider.class), null), (Context) scope.a(null, l2a.a.b(Context.class), null), (ej2) scope.a(null, l2a.a.b(ej2.class), null), (BoardApi) scope.a(null, l2a.a.b(BoardApi.class), null), ((ElementKey) scope.a(null, l2a.a.b(ElementKey.class), null)).value);
    }

    public ScopedDependenciesFactory(int i) {
        super(i);
    }
}
