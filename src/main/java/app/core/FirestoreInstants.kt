package app.core

import com.google.firebase.Timestamp as FirestoreTimestamp
import com.google.firebase.firestore.FieldValue
import dev.gitlive.firebase.FirebaseDecoder
import dev.gitlive.firebase.FirebaseEncoder
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Written (TimestampSerializer's Firebase branch, held by no file): an instant as Firestore stores it, a Timestamp.
 * Instant.DISTANT_FUTURE, the time an update leaves for the store to set (FeedItemUpdate.createdAt), is written as the
 * server's timestamp (FieldValue.serverTimestamp); a stored Timestamp reads back as an instant.
 */
object FirestoreInstants : KSerializer<Instant> {
    override val descriptor = TimestampSerializer.descriptor

    override fun serialize(encoder: Encoder, value: Instant) {
        (encoder as FirebaseEncoder).encodeValue(
            if (value == Instant.DISTANT_FUTURE) FieldValue.serverTimestamp() else FirestoreTimestamp(value.epochSeconds, value.nanosecondsOfSecond),
        )
    }

    override fun deserialize(decoder: Decoder): Instant = when (val value = (decoder as FirebaseDecoder).value) {
        is FirestoreTimestamp -> Instant.fromEpochSeconds(value.seconds, value.nanoseconds)
        null -> Instant.DISTANT_FUTURE
        else -> Instant.parse(value.toString())
    }
}
