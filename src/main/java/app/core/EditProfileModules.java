/*
 * Koin module body that binds Presenter and StateRenderer3 as factories in the EditProfileSheet
 * scope. Koin calls the singleton lambda with the module being built. Each binding pairs a
 * definition object with a BeanDefinition whose scope qualifier is the EditProfileSheet class.
 * That BeanDefinition is then indexed under its primary type.
 */
package app.core;

import fm.here.ui.features.profile.EditProfileSheet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class EditProfileModules extends Lambda implements Function1 {
    public static final EditProfileModules INSTANCE = new EditProfileModules(1);

    // Registers two factories scoped to EditProfileSheet
    @Override
    public final Object invoke(Object object) {
        Module receiver = (Module) object;
        // The receiver is the module under construction and must be non-null.
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        TypeQualifier sheetScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(EditProfileSheet.class));
        SheetComponentDefinition componentDefinition = new SheetComponentDefinition(2);
        // Both bindings reuse this root qualifier and the Factory kind, so each resolution builds
        // a new instance rather than caching one.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        // An empty secondary-type list means Presenter is the only type this binding is reachable
        // by.
        BeanDefinition componentBinding = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Presenter.class), sheetScope, componentDefinition, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(componentBinding));

        TypeQualifier rendererScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(EditProfileSheet.class));
        EditProfileSheetFactory rendererDefinition = new EditProfileSheetFactory(2);
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StateRenderer3.class), rendererScope, rendererDefinition, kind, CollectionsKt.emptyList())));

        return Unit.INSTANCE;
    }

    public EditProfileModules(int arity) {
        // Arity 1 matches Function1's single receiver argument.
        super(arity);
    }
}
