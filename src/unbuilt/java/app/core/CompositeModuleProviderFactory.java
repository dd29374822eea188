/*
 * Collects the fragment provider of every module in the descriptor's dependency list and wraps
 * them, in list order, in one CompositeProvider named after the module.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily assembles the composite provider for a ModuleDescriptor.
 */
public final class CompositeModuleProviderFactory extends Lambda implements Function0 {

    public CompositeModuleProviderFactory(final ModuleDescriptor module) {
        super(0 /*arity*/);
        this.module = module;
    }

    @Override
    public final Object compute() {
        ModuleDescriptor module = this.module;
        ModuleDependencies dependencies = module.dependencies;
        // Querying before dependencies are set raises an AssertionError naming the module.
        if (dependencies == null) {
            String message = StringBuilders.appendAndBuild(new StringBuilder("Dependencies of module "), module.getName().value,
                    " were not set before querying module content");
            throw new AssertionError(message);
        }
        List<ModuleDescriptor> strings = dependencies.getAll();
        module.assertValid();
        strings.contains(module);
        // Calling getClass on each entry makes a null entry throw before any fragments are
        // gathered.
        for (ModuleDescriptor moduleDescriptorImpl3 : strings) {
            moduleDescriptorImpl3.getClass();
        }
        // Initial capacity equals the number of dependencies.
        ArrayList fragments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(strings, 10));
        for (ModuleDescriptor moduleDescriptorImpl : strings) {
            FragmentProvider fragment = moduleDescriptorImpl.fragmentProvider;
            // Each dependency must already have a fragment provider, or this check throws.
            Intrinsics.checkNotNull(fragment);
            fragments.add(fragment);
        }
        StringBuilder sb4 = new StringBuilder("CompositeProvider@ModuleDescriptor for ");
        sb4.append(module.getName());
        return new CompositeProvider(sb4.toString(), fragments);
    }

    public final ModuleDescriptor module;
}
