package app.core

/**
 * The start's work in the root scope once every module is loaded, launched so the app's
 * constructor does not wait for it. The scopes that follow sign-in (authed, then in-room through
 * RoomScopeStarter) open here once AuthManager is in the build.
 */
class RootScopeStartup(private val delegate: KoinAppDelegate) {
    suspend operator fun invoke() {
        KoinAppDelegate.logger.info("Root scope started for ${delegate.application.packageName}")
    }
}
