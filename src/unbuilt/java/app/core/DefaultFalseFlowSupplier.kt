/*
 * Each compute call creates a state holder seeded with false and DefaultStatePolicy.
 */
package app.core

internal object DefaultFalseFlowSupplier : ResultSupplier {
    override fun compute(): Any {
        return SharedUtils.createStateHolder(
            false,
            DefaultStatePolicy
        )
    }
}
