package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The id of one of the app's environments (EnvironmentConfig.environmentId), parcelled as its string. */
@Parcelize
class EnvironmentId(@JvmField val value: String) : Parcelable {
    override fun equals(other: Any?): Boolean = other is EnvironmentId && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "EnvironmentId($value)"
}
