package app.core

import fm.here.ui.features.room.RoomBouncerPresenter
import fm.here.ui.features.room.RoomBouncerScreen
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/** Koin definitions of the app's RoomData part, in the app module list (AppModuleInit). */
object RoomDataModule {
    @JvmField
    val roomModule: Module = module {
        // The room bouncer (job 15): its presenter over the signed-in user's room repository and waitlist, and its UI.
        factory<Presenter<*>>(TypeQualifier(RoomBouncerScreen::class)) { params ->
            val authed = KoinScopeKt.resolveScope(this)
            RoomBouncerPresenter(params.get(), params.elementAt(1, Navigator::class), authed.get(), authed.get())
        }
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(RoomBouncerScreen::class), RoomBouncerFactory(2) as Definition<StateRenderer3<*>>)
    }
}
