package app.core;

/**
 * Builds the app module: it includes every feature module, then registers singleton factories.
 */
public final class AppModuleDefinition2 extends g17 implements j45 {
    public final static AppModuleDefinition2 INSTANCE = new AppModuleDefinition2(1);

    public AppModuleDefinition2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        c98 appModule = (c98) obj;
        qi6.d(appModule, "$this$module");
        // Feature modules are included before the singletons below are registered.
        appModule.a(AccountModule.module, AnalyticsModule.module, ApiModule.module, AuthModule.module, CacheModule.module,
                ChatModule.module, ContactsModule.module, DatabaseModule.module, DeviceModule.module, FeedModule.module,
                LocationModule.module, MediaModule.module, NotificationModule.module, ProfileModule.module,
                SettingsModule.module, ShareModule.module, StorageModule.module, SyncModule.module, UiModule.module);
        // Every definition below uses this root qualifier, the Singleton kind and the same empty
        // list.
        pqc rootQualifier = eeb.e;
        ny6 kind = ny6.Singleton;
        ft3 emptyList = ft3.a;
        m2a reflection = l2a.a;

        y3c configRegistration = wc.a(new vj0<>(rootQualifier, reflection.b(gd4.class), null, ConfigFactory.INSTANCE, kind, emptyList), appModule);
        // Singletons created at start are registered for eager creation
        boolean autoRegister = appModule.a;
        // Only when the module flag is set is the registration passed to c; otherwise the
        // definition is only added.
        if (autoRegister) {
            appModule.c(configRegistration);
        }

        y3c sessionRegistration = wc.a(new vj0<>(rootQualifier, reflection.b(fd4.class), null, SessionFactory.INSTANCE, kind, emptyList), appModule);
        if (autoRegister) {
            appModule.c(sessionRegistration);
        }

        y3c authProviderRegistration = wc.a(new vj0<>(rootQualifier, reflection.b(md4.class), null, AuthProviderFactory.INSTANCE, kind, emptyList), appModule);
        if (autoRegister) {
            appModule.c(authProviderRegistration);
        }

        y3c userStoreRegistration = wc.a(new vj0<>(rootQualifier, reflection.b(be4.class), null, UserStoreFactory.INSTANCE, kind, emptyList), appModule);
        if (autoRegister) {
            appModule.c(userStoreRegistration);
        }

        y3c eventStoreRegistration = wc.a(new vj0<>(rootQualifier, reflection.b(ve4.class), null, EventStoreFactory.INSTANCE, kind, emptyList), appModule);
        if (autoRegister) {
            appModule.c(eventStoreRegistration);
        }

        y3c storageRegistration = wc.a(new vj0<>(rootQualifier, reflection.b(kg4.class), null, StorageFactory.INSTANCE, kind, emptyList), appModule);
        if (autoRegister) {
            appModule.c(storageRegistration);
        }

        y3c messagingRegistration = wc.a(new vj0<>(rootQualifier, reflection.b(qg4.class), null, MessagingFactory.INSTANCE, kind, emptyList), appModule);
        if (autoRegister) {
            appModule.c(messagingRegistration);
        }

        // Qualified by the jaa type, so this binding is told apart from any other cs8 binding.
        imd apiClientQualifier = new imd(reflection.b(jaa.class));
        y3c apiClientRegistration = wc.a(new vj0<>(rootQualifier, reflection.b(cs8.class), apiClientQualifier, ApiClientFactory.INSTANCE, kind, emptyList), appModule);
        if (autoRegister) {
            appModule.c(apiClientRegistration);
        }

        // A new qualifier instance, built from the same jaa type as the one above.
        imd endpointQualifier = new imd(reflection.b(jaa.class));
        y3c endpointRegistration = wc.a(new vj0<>(rootQualifier, reflection.b(eq6.class), endpointQualifier, EndpointFactory.INSTANCE, kind, emptyList), appModule);
        if (autoRegister) {
            appModule.c(endpointRegistration);
        }

        // The unqualified jaa binding; the one below differs only by its qualifier, so both keys
        // stay distinct.
        y3c apiServiceRegistration = wc.a(new vj0<>(rootQualifier, reflection.b(jaa.class), null, ApiServiceFactory.INSTANCE, kind, emptyList), appModule);
        if (autoRegister) {
            appModule.c(apiServiceRegistration);
        }

        // If this qualifier were dropped, both jaa definitions would share one key.
        y3c functionsServiceRegistration = wc.a(new vj0<>(rootQualifier, reflection.b(jaa.class), AppModules.functionsQualifier, FunctionsServiceFactory.INSTANCE, kind, emptyList), appModule);
        if (autoRegister) {
            appModule.c(functionsServiceRegistration);
        }

        // The scope configuration runs after all singleton registrations.
        pa0.a(appModule, AuthedScopeConfigurer.INSTANCE);
        return vqd.a;
    }
}
