package app.core

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The room flows' cache (RoomStore, RoomRepository): one flow a key while observed, a new one 5 s after its last observer left. */
@OptIn(ExperimentalCoroutinesApi::class)
class StateFlowCacheTest {
    @Test
    fun sharesAFlowWhileObservedAndDropsItFiveSecondsAfterTheLastObserver() = runTest {
        val map = LinkedHashMap<RoomId, MutableStateFlow<ResultWithError<String, Any>>>()
        var built = 0
        val create = { built++; flowOf(ResultWithError.success<String, Any>("room")) }
        val key = RoomId("r1")
        val first = getOrCreateStateFlow(map, backgroundScope, key, create)
        assertSame(first, getOrCreateStateFlow(map, backgroundScope, key, create))
        // Not yet observed (made in a composition's remember, collected by its effect later): kept past the 5 s.
        advanceTimeBy(6_000)
        assertSame(first, map[key])
        val observer = backgroundScope.launch { first.collect {} }
        runCurrent()
        assertEquals("room", first.value.result.value)
        advanceTimeBy(10_000)
        assertSame(first, map[key])

        observer.cancel()
        advanceTimeBy(4_000)
        assertSame(first, map[key])
        advanceTimeBy(2_000)
        assertTrue(map.isEmpty())
        getOrCreateStateFlow(map, backgroundScope, key, create)
        runCurrent()
        assertEquals(2, built)
    }
}
