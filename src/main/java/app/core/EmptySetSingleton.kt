// Stands for kotlin.collections.EmptySet (internal in the stdlib; invented name): INSTANCE is emptySet().
package app.core

object EmptySetSingleton {
    @JvmField
    val INSTANCE: Set<Nothing> = emptySet()
}
