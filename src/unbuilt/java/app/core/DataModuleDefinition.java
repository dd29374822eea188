package app.core;

/**
 * Registers singletons in the root scope. Each one is prepared for eager creation only when the
 * module's createdAtStart flag is set.
 */
public final class DataModuleDefinition extends LambdaBase implements UnaryFunction {
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition(1);

    @Override
    public final Object invoke(Object obj) {
        DiModule module = (DiModule) obj;
        Checks.checkNotNullParameter(module, "$this$module");
        module.includes(FileFrameDecoder.ID, CompositeSignatureCodecFactory.ID);
        DefaultFactory interceptorProvider = DefaultFactory.INSTANCE;
        Factory interceptorFactory = ModuleRegistration.register(new InstanceDefinition(KoinScopeRegistry.rootQualifier, ClassRefs.factory.classOf(MaxSizeImageInterceptor.class), null, interceptorProvider, DefinitionKind.Singleton, EmptyItems.INSTANCE), module);
        // The flag is read once, and every conditional step below uses this value.
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            module.prepareForCreationAtStart(interceptorFactory);
        }
        ImageLoaderProviderFactory colorSetProvider = ImageLoaderProviderFactory.INSTANCE;
        Factory colorSetFactory = ModuleRegistration.register(new InstanceDefinition(KoinScopeRegistry.rootQualifier, ClassRefs.factory.classOf(ColorSet.class), null, colorSetProvider, DefinitionKind.Singleton, EmptyItems.INSTANCE), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(colorSetFactory);
        }
        AppServiceFactory activityTrackerProvider = AppServiceFactory.INSTANCE;
        InstanceDefinition instanceDefinition = new InstanceDefinition(KoinScopeRegistry.rootQualifier, ClassRefs.factory.classOf(ActivityTracker.class), null, activityTrackerProvider, DefinitionKind.Singleton, EmptyItems.INSTANCE);
        // Always created eagerly, whatever the module's own flag says.
        Factory activityTrackerFactory = new Factory(instanceDefinition);
        // This definition does not go through register, so indexing its primary type here is what
        // makes ActivityTracker resolvable from the module.
        module.indexPrimaryType(activityTrackerFactory);
        module.prepareForCreationAtStart(activityTrackerFactory);
        ProviderFactory chatProviderSource = ProviderFactory.INSTANCE;
        Factory chatProviderFactory = ModuleRegistration.register(new InstanceDefinition(KoinScopeRegistry.rootQualifier, ClassRefs.factory.classOf(ChatProvider.class), null, chatProviderSource, DefinitionKind.Singleton, EmptyItems.INSTANCE), module);
        if (createdAtStart) {
            module.prepareForCreationAtStart(chatProviderFactory);
        }
        return VoidResult.INSTANCE;
    }

    public DataModuleDefinition(int i) {
        super(i);
    }
}
