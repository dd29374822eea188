package app.core

import com.google.firebase.messaging.FirebaseMessaging
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the app's Notification part, in the app module list (AppModuleInit): push registration. This
 * device's token is asked for as the app starts (NotificationTokenInitializer); the signed-in user's part
 * (NotificationManager.Authed) is made in the authed scope as it opens (RootScopeStartup).
 */
object NotificationModule {
    @JvmField
    val module: Module = module {
        single { NotificationTokenHolder(get()) }
        single { NotificationManager(get()) }
        single(createdAtStart = true) { NotificationTokenInitializer(get(), FirebaseMessaging.getInstance(), get()) }
        KoinScopeKt.scope(this) { it.scoped { get<NotificationManager>().Authed(get(), get()) } }
    }
}
