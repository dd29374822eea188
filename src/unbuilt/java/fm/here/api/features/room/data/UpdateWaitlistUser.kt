/*
 * Serializable update for a waitlist user: state and name default to ValueHolder.empty() when they
 * are left out, but lastChanged must always be given.
 */
package fm.here.api.features.room.data

import androidx.annotation.Keep
import app.core.ValueHolder
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UpdateWaitlistUser(
    val state: ValueHolder<WaitlistState?> = ValueHolder.empty(),
    val name: ValueHolder<String?> = ValueHolder.empty(),
    val lastChanged: Long
)
