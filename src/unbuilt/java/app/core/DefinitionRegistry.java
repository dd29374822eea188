/*
 * Keeps definition holders keyed by a mapping string in a concurrent map and logs each
 * registration through the container's logger. addDefinition rejects a mapping that is already
 * present unless overriding is allowed; in that case it logs a warning and replaces the old
 * holder.
 */
package app.core;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;

import org.koin.core.error.DefinitionOverrideException;

public final class DefinitionRegistry {
    public final ConcurrentHashMap definitions = new ConcurrentHashMap();
    public final HashMap<Integer, Factory<?>> definitionsById = new HashMap();
    public final ServiceContainer koin;

    public DefinitionRegistry(ServiceContainer koin) {
        super();
        RuntimeChecks.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
    }

    /**
     * Static, so it takes the registry explicitly. A duplicate mapping with allowOverride false
     * throws DefinitionOverrideException before anything is logged or stored.
     */
    public static void addDefinition(DefinitionRegistry registry, boolean allowOverride, String mapping, DefinitionHolder factory) {
        RuntimeChecks.checkNotNullParameter(mapping, "mapping");
        RuntimeChecks.checkNotNullParameter(factory, "factory");

        ConcurrentHashMap definitions = registry.definitions;
        boolean containsKey = definitions.containsKey(mapping);
        ServiceContainer koin = registry.koin;
        InstanceDefinition definition = factory.definition;

        if (containsKey) {
            if (!allowOverride) {
                String msg = "Already existing definition for " + definition + " at " + mapping;
                RuntimeChecks.checkNotNullParameter(msg, "msg");
                throw sneakyThrow(new DefinitionOverrideException(msg));
            } else {
                LogSink logger = koin.logger;
                String msg = "(+) override index '" + mapping + "' -> '" + definition + "'";
                logger.getClass();
                RuntimeChecks.checkNotNullParameter(msg, "msg");
                logger.log(LogLevel.WARNING, msg);
            }
        }

        // Runs for new and overriding entries alike; put replaces any holder already stored for
        // the mapping.
        koin.logger.info("(+) index '" + mapping + "' -> '" + definition + "'");
        definitions.put(mapping, factory);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so that callers can write throw sneakyThrow(...),
        // which the compiler treats as ending the branch.
        throw (T) thrown;
    }
}
