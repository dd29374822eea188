package app.core

import kotlinx.serialization.Serializable

/** Remote config "soundEffects": a sound URL per event; a missing one is null. */
@Serializable
class SoundEffectsData(
    @JvmField val inviteReceived: String? = null,
    @JvmField val messageReceived: String? = null,
    @JvmField val roomAddItem: String? = null,
    @JvmField val roomJoin: String? = null,
    @JvmField val roomLeave: String? = null,
    @JvmField val roomMessage: String? = null,
    @JvmField val roomTrash: String? = null,
    @JvmField val roomWaitlist: String? = null,
)
