/*
 * Builds the Koin module for the new-room finalize screen, registering a Presenter and a
 * StateRenderer3. Both sit in the root scope and both are qualified by the FinalizeNewRoomScreen
 * type. Each is Kind.Factory, so every request builds a new object through FinalizeNewRoomFactory
 * or StateRenderer3Factory and nothing is cached.
 */
package app.core;

import fm.here.ui.features.createroom.FinalizeNewRoomScreen;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class RoomModuleDefinition extends Lambda implements Function1 {
    public static final RoomModuleDefinition instance = new RoomModuleDefinition(1);

    public RoomModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Lookups must pass this same type qualifier. Koin's index key includes it, so an
        // unqualified request for Presenter does not match this definition.
        TypeQualifier presenterQualifier = new TypeQualifier(ReflectionHolder.factory.getOrCreateKotlinClass(FinalizeNewRoomScreen.class));
        FinalizeNewRoomFactory presenterFactory = new FinalizeNewRoomFactory(2);
        BeanDefinition presenterDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ReflectionHolder.factory.getOrCreateKotlinClass(Presenter.class), presenterQualifier, presenterFactory, Kind.Factory, EmptyList.INSTANCE);
        module.indexPrimaryType(new FactoryInstanceFactory<>(presenterDefinition));
        // Uses a separately built TypeQualifier for the same class, which keys the renderer under
        // the same qualifier as the presenter.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ReflectionHolder.factory.getOrCreateKotlinClass(StateRenderer3.class), new TypeQualifier(ReflectionHolder.factory.getOrCreateKotlinClass(FinalizeNewRoomScreen.class)), new StateRenderer3Factory(2), Kind.Factory, EmptyList.INSTANCE)));
        return Unit.INSTANCE;
    }
}
