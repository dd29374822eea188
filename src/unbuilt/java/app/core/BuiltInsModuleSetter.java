/*
 * Deferred one-shot assignment of a ModuleDescriptor into a built-ins holder: compute stores the
 * module only when none is set, and fails otherwise.
 */
package app.core;

public final class BuiltInsModuleSetter implements ResultSupplier {
    public final BuiltInsHolder holder;
    public final ModuleDescriptor module;

    public BuiltInsModuleSetter(BuiltInsContainer builtInsContainer, ModuleDescriptor moduleDescriptor) {
        this.holder = builtInsContainer;
        this.module = moduleDescriptor;
    }

    @Override
    public final Object compute() {
        BuiltInsHolder builtInsHolder = this.holder;
        ModuleDescriptor current = builtInsHolder.module;
        ModuleDescriptor newModule = this.module;
        // A second call, or any call after the module was set elsewhere, throws AssertionError
        // naming both modules and leaves the first one in place.
        if (current != null) {
            throw new AssertionError("Built-ins module is already set: " + builtInsHolder.module + " (attempting to reset to " + newModule + ")");
        }
        builtInsHolder.module = newModule;
        // The return value is always null.
        return null;
    }
}
