/*
 * Koin module body that registers two factory definitions in the root scope, a Presenter and a
 * StateRenderer3, each keyed by its type plus a TypeQualifier for RoomCallSheet. Both use
 * Kind.Factory wrapped in FactoryInstanceFactory, so every resolution calls RoomCallSheetFactory
 * or RoomCallSheetFactory2 again instead of reusing an earlier instance.
 */
package app.core;

import fm.here.ui.features.room.call.RoomCallSheet;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class RoomCallModuleDefinition extends LambdaBase implements Function1 {
    public static final RoomCallModuleDefinition INSTANCE = new RoomCallModuleDefinition(1);

    /**
     * Declares two root-scope factories, both qualified by the RoomCallSheet type: one for
     * the sheet's Presenter and one for its StateRenderer3 (UI).
     */
    @Override
    public Object invoke(Object it) {
        Module module = (Module) it;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        m2a reflection = ReflectionHolder.factory;
        // Callers must resolve with this RoomCallSheet type qualifier; an unqualified request for
        // Presenter does not match this definition.
        TypeQualifier sheetQualifier = new TypeQualifier(reflection.getOrCreateKotlinClass(RoomCallSheet.class));
        RoomCallSheetFactory factory = new RoomCallSheetFactory(2);
        Kind kind = Kind.Factory;
        BeanDefinition definition = new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                reflection.getOrCreateKotlinClass(Presenter.class),
                sheetQualifier,
                factory, kind,
                EmptyList.INSTANCE);
        // The empty list passed as the last argument declares no secondary types, so the instance
        // is found only under its own class and not under any supertype or interface.
        module.indexPrimaryType(new FactoryInstanceFactory(definition));
        TypeQualifier sheetQualifier2 = new TypeQualifier(reflection.getOrCreateKotlinClass(RoomCallSheet.class));
        RoomCallSheetFactory2 factory2 = new RoomCallSheetFactory2(2);
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                reflection.getOrCreateKotlinClass(StateRenderer3.class),
                sheetQualifier2,
                factory2, kind,
                EmptyList.INSTANCE)));
        return Unit.INSTANCE;
    }

    public RoomCallModuleDefinition(int arity) {
        super(arity);
    }
}
