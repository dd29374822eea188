package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's Emoji part, in the app module list (AppModuleInit). */
object EmojiModule {
    @JvmField
    val module: Module = module {
    }
}
