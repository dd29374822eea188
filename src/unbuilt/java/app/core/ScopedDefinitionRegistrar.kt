/*
 * When invoked, this registers the fixed UserId as a scoped definition for the scope's qualifier
 * in Koin's instance registry. If a scoped cache already sits under that key, only this scope id's
 * value is stored. Otherwise a new cache is saved under the main key and under each secondary
 * type, with overriding allowed.
 */
package app.core

class ScopedDefinitionRegistrar(
    private val scope: Scope3,
    private val instance: UserId
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.koin.instanceRegistry
        val definition = InstanceDefinition(
            scope.scopeQualifier,
            UserId::class,
            null,
            { _, _ -> instance },
            DefinitionKind.Scoped,
            emptyList()
        )
        val mapping = indexKey(UserId::class, null, scope.scopeQualifier)
        // The cast gives null both for a missing entry and for a different kind of factory. In
        // either case a fresh cache replaces whatever is there.
        val existing = registry.instances[mapping] as? ScopedInstanceCache<UserId>
        if (existing != null) {
            // Already registered for this scope type: only store the value for this scope id
            existing.values[scope.id] = instance
        } else {
            // The definition's factory lambda returns this same instance for any scope that
            // resolves it.
            val factory = ScopedInstanceCache(definition)
            registry.saveMapping(allowOverride = true, mapping = mapping, factory = factory)
            // secondaryTypes was given as emptyList, so no extra key is written here.
            for (secondaryType in definition.secondaryTypes) {
                registry.saveMapping(
                    allowOverride = true,
                    mapping = indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                    factory = factory
                )
            }
        }
    }
}
