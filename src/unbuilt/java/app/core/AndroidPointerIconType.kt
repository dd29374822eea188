package app.core

/**
 * A pointer icon identified by an Android pointer icon type constant.
 */
class AndroidPointerIconType(val type: Int) : bi9 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass never equals this even with the same type.
        if (other?.javaClass != javaClass) return false

        other as AndroidPointerIconType

        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
