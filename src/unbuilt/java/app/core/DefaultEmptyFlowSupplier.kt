/*
 * Each compute call creates a state holder seeded with an empty search result and
 * DefaultStatePolicy.
 */
package app.core

internal object DefaultEmptyFlowSupplier : ResultSupplier {
    override fun compute(): Any {
        return SharedUtils.createStateHolder(
            SearchResultsFactory.empty(),
            DefaultStatePolicy
        )
    }

}
