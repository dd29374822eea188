package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collection;
import java.util.HashSet;

public final class AnalyticsModuleDefinition extends Lambda implements Function1 {
    public static final AnalyticsModuleDefinition instance = new AnalyticsModuleDefinition(1);

    public AnalyticsModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.d(module, "$this$module");
        // DataModule is included so that its definitions are available alongside the ones below.
        Module[] moduleArr = {DataModule.module};
        CollectionBuilders.addAll(module.f, moduleArr);
        InstanceProvider analyticsRegistration = ModuleRegistration.register(new InstanceDefinition(KoinScopeRegistry.rootQualifier, ReflectionHolder.factory.b(FirebaseAnalytics.class), null, FirebaseAnalyticsFactory.instance, DefinitionKind.Singleton, EmptyList.a), module);
        boolean createdAtStart = module.a;
        // Both singletons follow the same flag check, which is read once from the module.
        if (createdAtStart) {
            module.c.add(analyticsRegistration);
        }
        SingleProvider trackerRegistration = ModuleRegistration.register(new InstanceDefinition(KoinScopeRegistry.rootQualifier, ReflectionHolder.factory.b(AnalyticsImpl.class), null, TrackerFactory.instance, DefinitionKind.Singleton, EmptyList.a), module);
        if (createdAtStart) {
            ((HashSet) module.c).add(trackerRegistration);
        }
        // Also binds the AnalyticsImpl singleton under Analytics. It adds Analytics to the
        // secondary types and indexes the same provider under a key built from Analytics, the
        // qualifier and the scope qualifier. As a result, lookups by either type reach the same
        // provider.
        KClass<?> kClass = ReflectionHolder.factory.b(Analytics.class);
        Intrinsics.d(kClass, "clazz");
        InstanceDefinition instanceDefinition = trackerRegistration.definition;
        instanceDefinition.secondaryTypes = CollectionsKt.v0(kClass, (Collection) instanceDefinition.secondaryTypes);
        String mapping = DefinitionKeys.indexKey(kClass, instanceDefinition.qualifier, instanceDefinition.scopeQualifier);
        Intrinsics.d(mapping, "mapping");
        module.d.put(mapping, trackerRegistration);
        KoinScopeKt.scope(module, AnalyticsScopeBlock.instance);
        return Unit.a;
    }
}
