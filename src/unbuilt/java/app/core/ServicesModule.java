/*
 * Fills a module with two singleton definitions under the root qualifier. NotificationService is
 * produced by NotificationServiceFactory, and NotificationManager by
 * NotificationManagerDefinition. Each definition is wrapped into a factory by
 * ModuleRegistration.createFactory. After both definitions, the module is passed with
 * AuthedScopeInit.INSTANCE to pa0.a, and the invocation returns vqd.a.
 */
package app.core;

import android.app.NotificationManager;

public final class ServicesModule extends LambdaBase implements j45 {
    public static final ServicesModule instance = new ServicesModule(1);

    public ServicesModule(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        c98 module = (c98) obj;
        qi6.d(module, "$this$module");
        NotificationServiceFactory nsf = NotificationServiceFactory.INSTANCE;
        StringValue platformQualifier = KoinScopeRegistry.rootQualifier;
        ny6 singleton = ny6.Singleton;
        ft3 emptyList = ft3.a;
        m2a factory = l2a.a;
        InstanceDefinition instanceDefinition = new InstanceDefinition(platformQualifier, factory.b(NotificationService.class), null, nsf, singleton, emptyList);
        Factory factoryInstance = ModuleRegistration.createFactory(instanceDefinition, module);
        // The flag is read once and reused for both definitions; only when it is true is each
        // factory also handed to module.c.
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            module.c(factoryInstance);
        }
        NotificationManagerDefinition notificationManagerFactory = NotificationManagerDefinition.INSTANCE;
        // The second definition resets the same qualifier, kind and list values before building
        // its own definition.
        platformQualifier = KoinScopeRegistry.rootQualifier;
        singleton = ny6.Singleton;
        emptyList = ft3.a;
        instanceDefinition = new InstanceDefinition(platformQualifier, factory.b(NotificationManager.class), null, notificationManagerFactory, singleton, emptyList);
        factoryInstance = ModuleRegistration.createFactory(instanceDefinition, module);
        if (createdAtStart) {
            module.c(factoryInstance);
        }
        pa0.a(module, AuthedScopeInit.INSTANCE);
        return vqd.a;
    }
}
