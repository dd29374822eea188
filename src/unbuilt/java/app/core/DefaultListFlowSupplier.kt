/*
 * Each compute call creates a state holder seeded with EmptyFlowHolder.EMPTY and
 * DefaultStatePolicy.
 */
package app.core

internal object DefaultListFlowSupplier : ResultSupplier {
    override fun compute(): Any {
        return SharedUtils.createStateHolder(
            EmptyFlowHolder.EMPTY,
            DefaultStatePolicy
        )
    }
}
