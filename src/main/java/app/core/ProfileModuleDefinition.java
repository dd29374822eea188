/*
 * Fills the Koin module with the profile feature's definitions when invoked with the module being
 * built. It first sets up a scope through ProfileDefinitions. It then registers two factory
 * definitions in the root scope, both qualified by ProfileSheet's type: Presenter, built by
 * ProfileSheetFactory, and StateRenderer3, built by ProfileSheetFactory2. Because both share the
 * same qualifier, a lookup must name both the requested class and the ProfileSheet qualifier to
 * reach either one.
 */
package app.core;

import fm.here.ui.features.profile.ProfileSheet;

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
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ProfileModuleDefinition extends Lambda implements Function1 {
    public static final ProfileModuleDefinition INSTANCE = new ProfileModuleDefinition(1);

    public ProfileModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // Fails before anything is registered if no module is passed in.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        KoinScopeKt.scope(module, ProfileDefinitions.INSTANCE);
        TypeQualifier typeQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ProfileSheet.class));
        ProfileSheetFactory profileSheetFactory = new ProfileSheetFactory(2);
        // The root-scope qualifier is shared by both definitions, so they live outside the scope
        // created just above.
        org.koin.core.qualifier.StringQualifier stringValue = ScopeRegistry.Companion.getRootScopeQualifier();
        // A factory kind makes Koin build a new instance on every resolution rather than caching
        // one.
        Kind kind = Kind.Factory;
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(stringValue, Reflection.getOrCreateKotlinClass(Presenter.class), typeQualifier2, profileSheetFactory, kind, CollectionsKt.emptyList());
        // Indexing under the primary type, qualifier and scope is what makes Presenter resolvable;
        // without this call the definition exists but cannot be found.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
        TypeQualifier typeQualifier22 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ProfileSheet.class));
        ProfileSheetFactory2 profileSheetFactory2 = new ProfileSheetFactory2(2);
        BeanDefinition beanDefinition2 = new BeanDefinition(stringValue, Reflection.getOrCreateKotlinClass(StateRenderer3.class), typeQualifier22, profileSheetFactory2, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
        return Unit.INSTANCE;
    }
}
