package app.core

import android.app.Application
import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import fm.here.api.features.room.data.RoomColor
import fm.here.api.features.room.data.RoomUserUpdate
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

/** Presence in a room (HomeModule's RoomPresenceWriter): entering writes the user's entry under status/{room}/{user}, leaving removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomPresenceWriterTest {
    @Test
    fun enteringARoomWritesThePresenceAndLeavingRemovesIt() = runBlocking {
        val writer = koinApplication { modules(HomeModule.module) }.koin
            .createScope("_authed_", AuthedScope.qualifier).get<RoomPresenceWriter>()
        var room: Map<*, *>? = null
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("status/r1")
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    room = snapshot.value as Map<*, *>?
                }

                override fun onCancelled(error: DatabaseError) = Unit
            })
        val before = System.currentTimeMillis()

        writer.announceDatabase(
            "r1", "u1",
            RoomUserUpdate(
                color = UpdatableField.Update.Set(RoomColor.Lime),
                janusSessionId = UpdatableField.Update.Set(JanusSessionId(42)),
                state = UpdatableField.Update.Set(RoomUserUpdate.ONLINE_STATE),
            ),
        ).getOrThrow()
        shadowOf(Looper.getMainLooper()).idle()

        // Fields left unset are not written; the time is the database's.
        val entry = room!!["u1"] as Map<*, *>
        assertEquals(setOf("color", "janusSessionId", "state", "lastChanged", "platform"), entry.keys)
        assertEquals(listOf("lime", 42L, "online", "Android"), listOf(entry["color"], entry["janusSessionId"], entry["state"], entry["platform"]))
        assertTrue(entry["lastChanged"] as Long >= before)

        writer.concealDatabase("r1", "u1").getOrThrow()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(room)
    }
}
