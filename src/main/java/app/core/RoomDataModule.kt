package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's RoomData part, in the app module list (AppModuleInit). */
object RoomDataModule {
    @JvmField
    val roomModule: Module = module {
    }
}
