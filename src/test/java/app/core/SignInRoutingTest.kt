package app.core

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Where a user goes after signing in (the app's CompletionResult): onboarding until their profile has a username, then the lobby. */
@RunWith(RobolectricTestRunner::class)
class SignInRoutingTest {
    @After
    fun stopApp() = stopKoin()

    /** The first route the flow gives, collected on the main thread as the app does (listeners run there). */
    private fun firstRoute(): InitialState? {
        var route: InitialState? = null
        val job = CoroutineScope(Dispatchers.Main).launch { route = GlobalContext.get().get<CompletionResult>().flow.filterNotNull().first() }
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        return route
    }

    @Test
    fun newAccountIsOnboardedAndOneWithAUsernameGoesToTheLobby() {
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("dee@example.com", "secret1").result.user!!.uid
        assertEquals(InitialState.ONBOARDING, firstRoute())
        FirebaseFirestore.getInstance().collection("userProfiles").document(uid).set(mapOf("username" to "dee"))
        assertEquals(InitialState.LOBBY, firstRoute())
    }
}
