package app.core

import android.os.Looper
import dev.gitlive.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A room's waitlist (RoomWaitlistRepository over the Realtime Database): a guest waiting for a room is seen on its
 * waitlist, the host lets them in, the guest's wait ends allowed and its entry is taken off the list.
 */
@RunWith(RobolectricTestRunner::class)
class RoomWaitlistRepositoryTest {
    @After
    fun stopApp() = stopKoin()

    @Test
    fun aWaitingGuestIsLetIn() {
        val koin = GlobalContext.get()
        val database = koin.get<FirebaseDatabase>()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val guest = RoomWaitlistRepository(koin.get(), scope, RoomWaitlistService(database, "guest"), "guest")
        val host = RoomWaitlistRepository(koin.get(), scope, RoomWaitlistService(database, "host"), "host")
        val waitlist = host.observeStatus("r1").stateIn(scope, SharingStarted.Eagerly, null)

        val admitted = scope.async { guest.awaitAllowance("r1") }
        pump { waitlist.value?.statusOf("guest") == WaitlistStatus.Waiting }
        scope.launch { host.allow("r1", "guest") }
        pump { admitted.isCompleted }

        assertEquals(Result.success(true), admitted.getCompleted())
        pump { waitlist.value?.statuses?.containsKey("guest") == false }
        scope.cancel()
    }

    /** Lets the database's listeners run (main looper) until [done]. */
    private fun pump(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not done")
    }
}
