package app.core

import android.content.Context
import android.media.AudioManager
import fm.here.ui.features.room.settings.RoomSettingsSheet
import fm.here.ui.features.usercards.UserCardScreen
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Koin definitions of the room settings sheet (in the app module list): its presenter RoomScreen2 and its UI
 * (RoomSettingsFactory), and, in the in-room scope, the call's media objects StreamControllerFactory builds the
 * StreamController from (no file declares them; the same pieces the call's stack is tested with).
 */
object RoomSettingsModule {
    @JvmField
    val module = module {
        scope(KoinScopes.roomQualifier) {
            scoped<AudioDeviceManager> { AudioRouteManager(JavaAudioDeviceModule(), get<Context>().getSystemService(AudioManager::class.java), AudioRouteSettings(true)) }
            scoped<EglBase> { EglBase.create(null, EglBase.CONFIG_RGBA) }
            scoped { SurfaceRendererRegistry(get()) }
            scoped { PeerConnectionFactory() }
            scoped { VideoConfig(480, 30) }
            scoped { CallMediaSession(CameraSource(get()), get(), get(), get(), get(), get(), get(), get(), get()) }
            scoped { RendererRegistry(null, get(), get<CoroutineScope>()) }
            scoped { ScreenCapturer(get(), get(), get(), get(), get(), get(), get(), object : VideoEncoderFactory {}) }
            scoped { PermissionState(get(), get()) }
            scoped { StreamScope() }
            scoped { StreamSettings() }
            scoped { StatsCalculator() }
            scoped(definition = StreamControllerFactory.INSTANCE)
        }
        factory<Presenter<*>>(TypeQualifier(RoomSettingsSheet::class)) { params ->
            val room = KoinScopes.getScope()
            RoomScreen2(room.get(), get(), get(), params.elementAt(1, Navigator::class), room.get<RoomId>().token, room.getOrNull(), room.get(), null, room.get())
        }
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(RoomSettingsSheet::class), RoomSettingsFactory(2) as org.koin.core.definition.Definition<StateRenderer3<*>>)
        // The user card's UI: the room renderer over the card's room (no presenter file; nothing opens the card).
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(UserCardScreen::class), UserCardViewModelFactory(2) as org.koin.core.definition.Definition<StateRenderer3<*>>)
    }
}
