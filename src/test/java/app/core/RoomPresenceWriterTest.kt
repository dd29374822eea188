/*
 * Checks the presence round trip for room r1 and user u1 by building HomeModule's authed Koin
 * scope and taking RoomPresenceWriter and RoomStore from it. A raw Realtime Database listener on
 * status/r1 records what the writer stores, while a background collector keeps RoomStore's flow
 * subscribed so awaitValue can poll its value. Announcing must store only the set fields plus the
 * time and platform, and concealing must clear the path for both readers. The main looper is idled
 * after each write because the database delivers its callbacks there.
 */
package app.core

import android.app.Application
import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import fm.here.api.features.room.data.RoomColor
import fm.here.api.features.room.data.RoomUserUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Presence in a room (HomeModule's RoomPresenceWriter and RoomStore): entering writes the user's entry under
 * status/{room}/{user}, which RoomStore reads back as the user's presence; leaving removes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomPresenceWriterTest {
    @Test
    fun enteringARoomWritesThePresenceAndLeavingRemovesIt() = runBlocking {
        val scope = koinApplication { modules(HomeModule.module) }.koin.createScope("_authed_", AuthedScope.qualifier)
        // SupervisorJob keeps one failed child from cancelling the rest; the scope is cancelled at
        // the end so the collector below stops.
        val storeScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope.declare(storeScope)
        // Reports Connected at once, and subscribe returns an empty flow for every event, so
        // nothing but the database feeds the store.
        scope.declare<ScopeProvider>(object : ScopeProvider {
            override val state = MutableStateFlow(ScopeProvider.ConnectionState.Connected)
            override fun <T : Any> subscribe(event: String, strategy: DeserializationStrategy<T>) = emptyFlow<T>()
        })
        val writer = scope.get<RoomPresenceWriter>()
        // Who is in the room, as the lobby and the room screens read it.
        val inRoom = scope.get<RoomStore>().observeRoom("r1") as StateFlow<ResultWithError<Map<UserId, RoomPresence>, RoomError>>
        // awaitValue only reads value, so this empty collector is what gives the flow a subscriber
        // for the whole test.
        storeScope.launch { inRoom.collect {} }
        // The latest snapshot of status/r1 as a map keyed by user id, or null while the path holds
        // no data.
        var room: Map<*, *>? = null
        val status = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("status/r1")
        val listener = status.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    room = snapshot.value as Map<*, *>?
                }

                override fun onCancelled(error: DatabaseError) = Unit
            })
        // Taken before the write, so the database-filled lastChanged can be checked as no older
        // than this.
        val before = System.currentTimeMillis()

        // getOrThrow makes a failed write fail the test here, not at the later assertions.
        writer.announceDatabase(
            "r1", "u1",
            RoomUserUpdate(
                color = UpdatableField.Update.Set(RoomColor.Lime),
                janusSessionId = UpdatableField.Update.Set(JanusSessionId(42)),
                state = UpdatableField.Update.Set(RoomUserUpdate.ONLINE_STATE),
            ),
        ).getOrThrow()
        // Runs the posted listener callbacks so room holds the new entry before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Fields left unset are not written; the time is the database's.
        val entry = room!!["u1"] as Map<*, *>
        // The exact key set: the three Set fields plus lastChanged and platform, which the writer
        // adds.
        assertEquals(setOf("color", "janusSessionId", "state", "lastChanged", "platform"), entry.keys)
        // The color is stored lowercase, and JanusSessionId(42) reads back as 42L because database
        // numbers come back as Long.
        assertEquals(listOf("lime", 42L, "online", "Android"), listOf(entry["color"], entry["janusSessionId"], entry["state"], entry["platform"]))
        assertTrue(entry["lastChanged"] as Long >= before)
        // Polls until the store's map contains u1 and returns that RoomPresence, whose presenceId
        // carries the session id.
        val presence = awaitValue(inRoom) { it.result.value?.get(UserId("u1")) }
        assertEquals(listOf(RoomColor.Lime, JanusSessionId(42), "online"), listOf(presence.color, presence.presenceId, presence.state))

        writer.concealDatabase("r1", "u1").getOrThrow()
        shadowOf(Looper.getMainLooper()).idle()
        // u1 was the only child, so removing it leaves status/r1 empty and the snapshot value
        // null.
        assertNull(room)
        // Waits for an empty map rather than a null result: the store still reports success with
        // no users.
        awaitValue(inRoom) { it.result.value?.takeIf { users -> users.isEmpty() } }
        status.removeEventListener(listener)
        storeScope.cancel()
    }

    /** Lets the database's listeners run (main looper) until the flow's value gives a non-null answer. */
    private fun <T, R : Any> awaitValue(flow: StateFlow<T>, answer: (T) -> R?): R {
        // Up to 100 rounds with 20 ms sleeps, about two seconds plus idling time, before giving
        // up.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return leaves awaitValue itself, because repeat's lambda is inline.
            answer(flow.value)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer in ${flow.value}")
    }
}
