/*
 * Module body that registers two factory bindings in Koin's root scope: a Presenter and a
 * StateRenderer3, both qualified by the PhotoPickerSheet type. The type qualifier lets other
 * features bind their own Presenter or StateRenderer3 under different qualifiers without clashing.
 * Kind.Factory makes Koin call the given factory for a new object on each lookup.
 * PhotoPickerModuleHolder applies this body when it builds the module.
 */
package app.core;

import fm.here.ui.features.photopicker.PhotoPickerSheet;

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

public final class PhotoPickerModuleDefinition extends Lambda implements Function1 {
    public static final PhotoPickerModuleDefinition INSTANCE = new PhotoPickerModuleDefinition(1);

    public PhotoPickerModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        TypeQualifier presenterQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(PhotoPickerSheet.class));
        PhotoPickerSheetFactory photoPickerPresenterFactory = new PhotoPickerSheetFactory(2);
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        // The binding is keyed by Presenter plus the PhotoPickerSheet qualifier, so a lookup
        // without that qualifier does not reach this factory.
        BeanDefinition presenterBeanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(Presenter.class), presenterQualifier, photoPickerPresenterFactory, factoryKind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(presenterBeanDefinition));
        TypeQualifier rendererQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(PhotoPickerSheet.class));
        PhotoPickerRendererFactory photoPickerRendererFactory = new PhotoPickerRendererFactory(2);
        // Shares the root scope qualifier and factory kind with the presenter binding; only the
        // bound class and the factory differ.
        BeanDefinition rendererBeanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(StateRenderer3.class), rendererQualifier, photoPickerRendererFactory, factoryKind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(rendererBeanDefinition));
        return Unit.INSTANCE;
    }
}
