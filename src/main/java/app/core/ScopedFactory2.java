/*
 * A Koin scoped-definition lambda that builds a GiphyRepository. It checks that the Scope and
 * ParametersHolder arguments are non-null, resolves a GiphyService from the scope and passes it to
 * the repository constructor. One shared arity-2 instance is kept in INSTANCE.
 */
package app.core;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class ScopedFactory2 extends Lambda implements Function2 {
    public static final ScopedFactory2 INSTANCE = new ScopedFactory2(2);

    public ScopedFactory2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        final Scope scoped = (Scope) arg1;
        final ParametersHolder it = (ParametersHolder) arg2;
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ParametersHolder is never read. The service comes from scope.get with the class key
        // from ReflectionHolder.factory.b and a null qualifier and parameters.
        final GiphyService giphyService = (GiphyService) scoped.get(ReflectionHolder.factory.b(GiphyService.class), null, null);
        return new GiphyRepository(giphyService);
    }
}
