// Stand-in for the firebase-kotlin wrapper's Realtime Database API (dev.gitlive.firebase.database, not usable here: it
// needs the real SDK): thin suspend/Flow wrappers over the Realtime Database stand-in in com.google.firebase.database,
// encoding values with dev.gitlive.firebase.encode/decode. Only the members the app calls.
package dev.gitlive.firebase.database

import com.google.firebase.database.ValueEventListener
import dev.gitlive.firebase.FirebaseEncoder
import dev.gitlive.firebase.decode
import dev.gitlive.firebase.encode
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

typealias NativeFirebaseDatabase = com.google.firebase.database.FirebaseDatabase

class FirebaseDatabase(val android: NativeFirebaseDatabase) {
    fun reference(path: String) = DatabaseReference(android.getReference(path))
    fun reference() = DatabaseReference(android.reference)
    fun goOffline() = android.goOffline()
    fun goOnline() = android.goOnline()
}

open class Query(open val android: com.google.firebase.database.DatabaseReference) {
    /** The value at this path now and after every change at or below it; a cancelled listener ends the flow with its error. */
    val valueEvents: Flow<DataSnapshot>
        get() = callbackFlow {
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
                    trySend(DataSnapshot(snapshot))
                }

                override fun onCancelled(error: com.google.firebase.database.DatabaseError) {
                    close(error.toException())
                }
            }
            android.addValueEventListener(listener)
            awaitClose { android.removeEventListener(listener) }
        }
}

class DatabaseReference(override val android: com.google.firebase.database.DatabaseReference) : Query(android) {
    val key: String? get() = android.key

    fun child(path: String) = DatabaseReference(android.child(path))

    fun onDisconnect() = OnDisconnect(android.onDisconnect())

    suspend fun <T> setValue(strategy: SerializationStrategy<T>, value: T, encodeDefaults: Boolean = true) {
        android.setValue(encode(strategy, value, encodeDefaults)).await()
    }

    suspend inline fun <reified T> setValue(value: T?, encodeDefaults: Boolean = true) {
        android.setValue(encode(value, encodeDefaults)).await()
    }

    suspend fun removeValue() {
        android.removeValue().await()
    }
}

class DataSnapshot(val android: com.google.firebase.database.DataSnapshot) {
    val exists: Boolean get() = android.exists()
    val key: String? get() = android.key
    val value: Any? get() = android.value
    val children: Iterable<DataSnapshot> get() = android.children.map(::DataSnapshot)

    fun child(path: String) = DataSnapshot(android.child(path))

    fun <T> value(strategy: DeserializationStrategy<T>): T = decode(strategy, android.value)

    inline fun <reified T> value(): T = value(serializer<T>())
}

class OnDisconnect(val android: com.google.firebase.database.OnDisconnect) {
    suspend fun <T> setValue(strategy: SerializationStrategy<T>, value: T, encodeDefaults: Boolean = true) {
        android.setValue(encode(strategy, value, encodeDefaults)).await()
    }

    suspend fun removeValue() {
        android.removeValue().await()
    }

    suspend fun cancel() {
        android.cancel().await()
    }
}

/** A value the database fills in when it stores the write ([TIMESTAMP]: the write's time in epoch milliseconds). */
@Serializable(with = ServerValueSerializer::class)
class ServerValue internal constructor(internal val nativeValue: Any) {
    override fun equals(other: Any?) = other is ServerValue && other.nativeValue == nativeValue

    override fun hashCode() = nativeValue.hashCode()

    companion object {
        val TIMESTAMP = ServerValue(com.google.firebase.database.ServerValue.TIMESTAMP)
    }
}

/** Hands the placeholder to the database unencoded; reading one back gives the stored value (a number for TIMESTAMP). */
object ServerValueSerializer : KSerializer<ServerValue> {
    override val descriptor = PrimitiveSerialDescriptor("ServerValue", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ServerValue) {
        (encoder as FirebaseEncoder).encodeValue(value.nativeValue)
    }

    override fun deserialize(decoder: Decoder): ServerValue =
        ServerValue((decoder as dev.gitlive.firebase.FirebaseDecoder).value!!)
}
