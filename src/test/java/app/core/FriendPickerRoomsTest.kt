/*
 * Checks the room list the friend picker derives from the selected friends, room memberships and
 * lobby rooms. FilteredRoomsProducer is built over Compose state holders and read through
 * compute(), so changing a state's value and calling compute() again gives the updated list. Each
 * test passes "me" to the picker and uses "me" as the owner of own rooms, then compares the
 * produced room ids.
 */
package app.core

import androidx.compose.runtime.mutableStateOf
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/** The friend picker's room list (FilteredRoomsProducer): the user's own rooms first, then the rooms holding the user and every selected friend; none without a selection. */
class FriendPickerRoomsTest {
    /**
     * No-op navigator: the picker needs one, and every method returns null or an empty list.
     */
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) {}
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = null
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    /**
     * Passes id as both of the first two arguments and takes the owner and last-active time in
     * epoch seconds; every other field is null except the final flag, true.
     */
    private fun room(id: String, owner: String?, at: Long) =
        SharedRoom(id, id, null, null, null, null, owner, null, null, Instant.fromEpochSeconds(at), true)

    @Test
    fun roomsWithTheUserAndEverySelectedFriendOwnRoomsFirst() {
        val picker = FriendPicker(null, null, null, persistentSetOf<UserId>(), null, navigator, null, null, "me")
        val me = UserId("me"); val ann = UserId("ann"); val bob = UserId("bob")
        // With ann and bob selected: "own" is owned by me, "shared" holds me, ann and bob,
        // "annOnly" lacks bob, and "noMe" lacks me, so only own and shared qualify.
        val lobby = listOf(room("shared", "x", 1), room("own", "me", 2), room("annOnly", "x", 3), room("noMe", "x", 4))
        val members = mapOf(
            RoomId("shared") to setOf(me, ann, bob), RoomId("own") to setOf(me),
            RoomId("annOnly") to setOf(me, ann), RoomId("noMe") to setOf(ann, bob),
        )
        // Orders rooms by lastActive ascending and serves as both comparators, so the expected
        // order comes from the own-first rule, not dates: own (2) precedes shared (1).
        val byDate = Comparator<SharedRoom> { a, b -> compareValues(a.lastActive, b.lastActive) }
        val friends = mutableStateOf<Set<UserId>>(setOf(ann, bob))
        val producer = FilteredRoomsProducer(
            friends, mutableStateOf(members), picker, mutableStateOf(lobby), mutableStateOf(byDate), mutableStateOf(byDate),
        )

        assertEquals(listOf("own", "shared"), (producer.compute() as List<*>).map { (it as SharedRoom).roomId })
        // With no friend selected the list is empty, including the user's own room.
        friends.value = emptySet()
        assertEquals(emptyList<Any>(), producer.compute())
    }

    @Test
    fun anOwnRoomHoldingTheSelectedFriendShowsOnce() {
        val picker = FriendPicker(null, null, null, persistentSetOf<UserId>(), null, navigator, null, null, "me")
        val byDate = Comparator<SharedRoom> { a, b -> compareValues(a.lastActive, b.lastActive) }
        // The single room is owned by me and also holds ann, so it meets both rules; the expected
        // one-entry list shows it is not listed twice.
        val producer = FilteredRoomsProducer(
            mutableStateOf(setOf(UserId("ann"))), mutableStateOf(mapOf(RoomId("own") to setOf(UserId("me"), UserId("ann")))), picker,
            mutableStateOf(listOf(room("own", "me", 1))), mutableStateOf(byDate), mutableStateOf(byDate),
        )
        assertEquals(listOf("own"), (producer.compute() as List<*>).map { (it as SharedRoom).roomId })
    }
}
