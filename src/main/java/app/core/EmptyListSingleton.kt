// Stands for kotlin.collections.EmptyList (invented name): INSTANCE is emptyList().
package app.core

object EmptyListSingleton {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
