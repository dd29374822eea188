/*
 * Starts a Koin container, loads a startup module and the caller's module, passes the root scope's
 * Repository, EnvironmentConfig and StoredPreferences to onStarted, creates eager instances, then
 * launches root-scope startup work. All of this happens in the constructor in that order. The open
 * and inroom fields hold scopes that closeInroomScope tears down.
 */
package app.core

import android.app.Application
import android.os.SystemClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

public class KoinAppDelegate(
    val application: Application,
    appModule: Module,
    appScope: CoroutineDispatcher,
    onStarted: (Repository, EnvironmentConfig, StoredPreferences) -> Unit,
) {
    var onStartedCallback: (Repository.(EnvironmentConfig, StoredPreferences) -> Unit)? = null
    private val appScope: CoroutineContext = appScope
    val koinApplication: KoinApplication
    private val rootScope: Scope

    init {
        // startKoin runs first because the root scope lookup and the module loading below both
        // need the started container.
        koinApplication = startKoin(KoinSetup(this))
        rootScope = koinApplication.koin.getScope(
            ScopeNames.ROOT.value
        )

        // The logged time covers module loading, the onStarted callback and eager creation,
        // truncated to whole milliseconds.
        val startMs = SystemClock.elapsedRealtime()

        koinApplication.modules(listOf(
            module(moduleDeclaration = StartupModule(this)),
            appModule,
        ))

        val rootScope = koinApplication.koin.getScope(
            ScopeNames.ROOT.value
        )

        onStarted(
            rootScope.get<Repository>(),
            rootScope.get<EnvironmentConfig>(),
            rootScope.get<StoredPreferences>(),
        )

        // Eager instances are created only after onStarted has returned.
        koinApplication.koin.createEagerInstances()

        Logging.logger
            .info("Loaded all modules in ${(SystemClock.elapsedRealtime() - startMs).toInt()} ms")

        // The startup work runs on the root scope's CoroutineScope with the given dispatcher added
        // to its context, so the constructor returns without waiting for it.
        this.rootScope.get<CoroutineScope>().launch(appScope) {
            RootScopeStartup(this@KoinAppDelegate).invoke()
        }
    }

    companion object Logging {
        val logger get() = Logger.default.apply { tag = "Koin" }
    }

    var open: Scope? = null
    var inroom: Scope? = null

    public fun closeInroomScope() {
        Logging.logger.info("Closing inroom scope..")
        // Calling this when open is already null throws IllegalStateException before any state
        // changes.
        check(open != null)
        open = null
        val inroom = inroom!!
        // UNDISPATCHED runs the body on the calling thread up to its first suspension, so the
        // scope lookup and close happen before this method returns.
        inroom.get<CoroutineScope>().launch(start = CoroutineStart.UNDISPATCHED) {
            val closeMs = SystemClock.elapsedRealtime()

            val scope = koinApplication.koin.getScope(
                KoinScopes.roomQualifier.value
            )

            val job = scope.get<CoroutineScope>()
                .coroutineContext[Job]!!

            // The job is read before close so it can still be cancelled and joined afterwards;
            // cancelAndJoin suspends until it has finished.
            scope.close()
            KoinScopes.deferred.log("Koin inroom scope")
            job.cancelAndJoin()

            val closedMs = SystemClock.elapsedRealtime()

            Logging.logger.info("Closed inroom scope in ${(closedMs - closeMs).toInt()} ms")
        }
    }
}
