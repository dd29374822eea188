/*
 * Builds the Koin module that wires up analytics. It includes DataModule.module and registers
 * root-scope singletons for FirebaseAnalytics and for AnalyticsImpl. It then makes the
 * AnalyticsImpl registration also answer requests for Analytics, and last adds a scoped block
 * through KoinScopeKt.scope. AnalyticsModules hands this lambda to ModuleDSLKt.module, which runs
 * it.
 */
package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collection;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class AnalyticsModuleDefinition extends Lambda implements Function1 {
    public static final AnalyticsModuleDefinition instance = new AnalyticsModuleDefinition(1);

    public AnalyticsModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Included first, so DataModule's definitions come along wherever this module is loaded.
        Module[] moduleArr = {DataModule.module};
        module.includes(moduleArr);
        SingleInstanceFactory analyticsRegistration = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ReflectionHolder.factory.b(FirebaseAnalytics.class), null, FirebaseAnalyticsFactory.instance, Kind.Singleton, EmptyList.INSTANCE));
        module.indexPrimaryType(analyticsRegistration);
        // Read once and reused for both singletons. When the module was built for eager creation,
        // each singleton is queued to be created at startup instead of on first request.
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.prepareForCreationAtStart(analyticsRegistration);
        }
        SingleInstanceFactory trackerRegistration = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ReflectionHolder.factory.b(AnalyticsImpl.class), null, TrackerFactory.instance, Kind.Singleton, EmptyList.INSTANCE));
        module.indexPrimaryType(trackerRegistration);
        if (createdAtStart) {
            module.prepareForCreationAtStart(trackerRegistration);
        }
        KClass<?> kClass = ReflectionHolder.factory.b(Analytics.class);
        Intrinsics.checkNotNullParameter(kClass, "clazz");
        BeanDefinition instanceDefinition = trackerRegistration.getBeanDefinition();
        // Appends Analytics to the secondary types, then saves a mapping keyed on Analytics with
        // the same null qualifier and root scope. A request for Analytics then resolves to the one
        // AnalyticsImpl singleton rather than a second instance.
        instanceDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) instanceDefinition.getSecondaryTypes(), kClass));
        String mapping = BeanDefinitionKt.indexKey(kClass, instanceDefinition.getQualifier(), instanceDefinition.getScopeQualifier());
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        module.saveMapping(mapping, trackerRegistration);
        KoinScopeKt.scope(module, AnalyticsScopeBlock.instance);
        return Unit.INSTANCE;
    }
}
