/*
 * Registers, for an authenticated scope block, a scoped BoardElementRepository definition whose
 * instances AuthedDefinition builds from ScopedDependenciesFactory and the same scope DSL. invoke
 * takes the ScopeDSL receiver, keys the bean by that scope's qualifier, wraps it in a
 * ScopedInstanceFactory, indexes it in the scope's module and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;

public final class AuthedScopeModule4 extends LambdaBase implements Function1 {
    public static final AuthedScopeModule4 INSTANCE = new AuthedScopeModule4(1);
    public AuthedScopeModule4(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeDSL listener = (ScopeDSL) obj;
        Intrinsics.checkNotNullParameter(listener, "$this$authedScope");
        AuthedDefinition authedScope = new AuthedDefinition(ScopedDependenciesFactory.INSTANCE, listener);
        ScopeDSL registry = listener;
        Qualifier key = registry.getScopeQualifier();
        Kind kind = Kind.Scoped;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null qualifier and an empty secondary-type list mean the bean is resolved by its class
        // alone.
        BeanDefinition definition = new BeanDefinition(key, ReflectionHolder.factory.getOrCreateKotlinClass(BoardElementRepository.class), null, authedScope, kind, emptyList);
        ScopedInstanceFactory cache = new ScopedInstanceFactory(definition);
        // Koin's ScopedInstanceFactory keeps one instance per scope instance, so each opened scope
        // gets its own repository.
        registry.getModule().indexPrimaryType(cache);
        return Unit.INSTANCE;
    }
}
