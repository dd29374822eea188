// RoomModule's parts that no file holds: the in-room scope's definitions it declares (RoomScopeDeclaration), the room
// screen's renderer definition (RenderFactory: RoomState -> RoomContent) and the module instance the app's list takes.
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import fm.here.ui.features.room.overlay.RoomOverlayKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.random.Random
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The in-room scope's services RoomScreenFactory looks up that no other module serves: the room's data messages (over
 *  the call's data channel), its sharing and state store, and the presenter's random. */
object RoomScopeDeclaration : (ScopeConfig) -> Unit {
    override fun invoke(config: ScopeConfig) {
        config.scope.scoped { RoomEventRepository(get(), DataChannelService(get<JanusWebRtcBridge>().dataChannelClient, Json), get<String>()) }
        config.scope.scoped { SharingRepository() }
        config.scope.scoped { StateStore() }
        config.scope.scoped<Random> { Random.Default }
        RoomCallScope.declare(config.scope)
    }
}

/** RoomModule's renderer definition. */
class RenderFactory(arity: Int) : Lambda<Any>(arity), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = RoomRenderer
}

/** The room: its canvas (RoomContent) over the whole screen, the overlay (RoomOverlayKt) over it. */
object RoomRenderer : StateRenderer3<RoomState> {
    @Composable
    override fun Content(state: RoomState, modifier: Modifier) = Box(modifier.fillMaxSize()) {
        RoomContent.render(state.cursors, state.drawings, state.elements, state.headHands, state.particles, state.reactions, state.viewport,
            state.selection, state.elementScopeFactory, state.tools, state.send, Modifier.fillMaxSize(), currentComposer, 0, 0, 0)
        RoomOverlayKt.RoomOverlay(state.overlayState, state.webRtcState, state.topBarState, state.send, Modifier.fillMaxSize(), currentComposer, 0, 0)
    }

    override fun render(state: RoomState, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(state, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** RoomModule's definitions as the app's module list takes them. */
object RoomScreenModule {
    @JvmField val module = module(false, RoomModule.INSTANCE as org.koin.core.module.Module.() -> Unit)
}
