/*
 * Base for components that count themselves in their registry when constructed and may be
 * initialized only once; checkInitialized throws until initialize has completed.
 */
package app.core;

public abstract class InitializableComponent extends RegistryComponent {
    public boolean initialized;

    public InitializableComponent(ComponentRegistry owner) {
        super(owner);
        registry.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If onInitialize throws, neither the count nor the flag changes, so initialize can be
        // called again.
        onInitialize();
        registry.initializedCount++;
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
