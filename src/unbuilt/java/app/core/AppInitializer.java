/*
 * Creates an AppRepository for the given Firebase app and starts with initialized false and state
 * 0. It initialises AppStateMonitor with the application context and registers a
 * VisibilityListener bound to this instance.
 */
package app.core;

import android.app.Application;
import android.content.Context;

public final class AppInitializer {
    /**
     * Volatile, so writes made from listener callbacks on other threads are visible to every
     * reader.
     */
    public volatile boolean initialized;
    public volatile int state;
    public final AppRepository repository;

    public AppInitializer(FirebaseAppRef firebaseApp) {
        super();
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        AppRepository appRepository = new AppRepository(firebaseApp);
        this.initialized = false;
        this.state = 0;
        this.repository = appRepository;
        AppStateMonitor.initialize((Application) context.getApplicationContext());
        AppStateMonitor.INSTANCE.addListener(new VisibilityListener(this));
    }
}
