/*
 * Builds a call session the way a room would and composes one camera board item through the state
 * machine it creates. A profile lookup that knows only "u1" is passed in, and the test checks that
 * the rendered text follows that profile.
 */
package app.core

import android.app.Application
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallSessionTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theRoomsSessionDrawsAMembersCameraWithTheirProfile() {
        val ann = UserProfile2(
            "u1", null, "Ann", null, "ann", null, null, emptyMap<Char, Reaction>(), emptyList<Reaction>(), null, false, null, null, null,
            null, emptyList<RoomId>(), null, null,
        )
        // As RoomPresenter builds it: the configurer's registry becomes the room's StateMachineFactory.
        val session = CallSessionFactory.createSession(
            null, null, null, RoomOverlayState("me"), LobbyConfig.DEFAULT, "me", { id: String -> ann.takeIf { id == "u1" } },
            NoOpListener, NoOpListener, false,
        )
        // The owner id "u1" is the only id the lookup resolves; the stored owner name "Zed"
        // differs from the profile's "Ann".
        val camera = BoardItem.CameraBoardItem(
            "c1", UserId("u1"), "Zed", null, null, BpOffset.ZERO, FloatSize(100f, 100f), 0, false, false, false, persistentListOf(), 0,
            null, null, null, BoardItem.EffectType.CIRCLE, false, false,
        )
        // The expected text "A" can match Ann but not "Zed".
        compose.setContent { session.createMachine(CanvasElementState(camera)).place(ElementPlacement.Default(), Modifier.size(100.dp)) }
        // The bubble shows the member's profile name (not the element's stored owner name).
        compose.onNodeWithText("A").assertExists()
    }
}
