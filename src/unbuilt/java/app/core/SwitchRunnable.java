/*
 * One Runnable class performs three tasks chosen by kind. Kind 0 calls B on a Job target with the
 * Boolean argument and true. Kind 1 builds and starts an UploadController. Any other kind,
 * including the 2 set by the two-argument constructor, adds a RegistryEntry to both lists of a
 * ListenerRegistry. target and argument are cast according to kind, so objects that do not match
 * the kind fail with ClassCastException when run.
 */
package app.core;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    public SwitchRunnable(ServiceProvider serviceProvider, Object obj, int i) {
        this.kind = i;
        this.argument = obj;
        this.target = serviceProvider;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Job) obj).B((Boolean) this.argument, true);
                return;
            case 1:
                UploadController controller = (UploadController) obj;
                // checkOnWorkerThread is called before any component is built, and again before
                // the store is prepared.
                controller.getWorker().checkOnWorkerThread();
                controller.scheduler = new UploadScheduler(controller);
                UploadStore store = new UploadStore(controller);
                // Each component is constructed, initialized and then stored on the controller, in
                // this fixed order. Checks.notNull is applied to metadata before it is copied into
                // the config.
                store.initialize();
                controller.store = store;
                UploadConfig config = controller.getConfig();
                MetadataSource metadata = controller.metadata;
                Checks.notNull(metadata);
                config.metadata = metadata;
                UploadSettings settings = new UploadSettings(controller);
                settings.initialize();
                controller.settings = settings;
                EventStore eventStore = new EventStore(controller);
                eventStore.initialize();
                controller.events = eventStore;
                DisabledDelegate disabledDelegate = new DisabledDelegate(controller);
                disabledDelegate.initialize();
                controller.disabledDelegate = disabledDelegate;
                SessionTracker sessionTracker = new SessionTracker(controller);
                sessionTracker.initialize();
                controller.sessions = sessionTracker;
                controller.network = new NetworkMonitor(controller);
                // A mismatch between the registered and initialized component counts is only
                // logged. initialized is still set and the upload still starts.
                if (controller.registeredComponents != controller.initializedComponents) {
                    controller.getDiagnostics().error.log("Not all upload components initialized", controller.registeredComponents, controller.initializedComponents);
                }
                controller.initialized = true;
                controller.getWorker().checkOnWorkerThread();
                UploadStore openedStore = controller.store;
                UploadController.checkInitialized(openedStore);
                openedStore.prepare();
                // A stored 0 means no first-init time yet, so the current wall-clock time is
                // written once and later runs keep it.
                if (controller.settings.firstInitTime.get() == 0) {
                    TimestampPreference firstInitTime = controller.settings.firstInitTime;
                    ((WallClock) controller.getClock()).getClass();
                    firstInitTime.set(System.currentTimeMillis());
                }
                // Upload starts only after initialized is true and the store has been prepared.
                controller.startUpload();
                return;
            default:
                ListenerRegistry registry = (ListenerRegistry) this.argument;
                RegistryEntry entry = (RegistryEntry) obj;
                // The same entry goes into both lists, primary first.
                registry.primary.add(entry);
                registry.secondary.add(entry);
                return;
        }
    }

    public SwitchRunnable(ListenerRegistry listenerRegistry, RegistryEntry registryEntry) {
        this.kind = 2;
        this.argument = listenerRegistry;
        this.target = registryEntry;
    }
}
