package app.core

import org.koin.dsl.ScopeDSL

/**
 * The profile sheet's definitions in the signed-in user's scope (ProfileModuleDefinition declares them first; no
 * file holds them, written from ProfileSheetFactory's lookups): the rooms' waitlists and the friend-request report.
 */
object ProfileDefinitions : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.scoped { RoomWaitlistService(get(), get()) }
        scope.scoped { RoomWaitlistRepository(get(), get(), get(), get()) }
        scope.scoped { AnalyticsPlugin(get()) }
    }
}
