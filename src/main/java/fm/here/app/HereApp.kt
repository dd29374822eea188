/*
 * Application entry point that installs SplitCompat when the base context is attached, then sets
 * up dependency injection and Sentry when the app is created. It also reports memory figures to
 * Analytics at launch and on trim callbacks. onCreate returns before any setup in the ":phoenix"
 * process. reportMemoryState gets Analytics from the root Koin scope, so it depends on that setup
 * having run.
 */
package fm.here.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import app.core.Analytics
import app.core.AppModules2
import app.core.ConfigLogger
import app.core.CoroutineRunner
import app.core.EventFilter
import app.core.Flags
import app.core.ImmediateDispatcher
import app.core.KoinAppDelegate
import app.core.KoinHolder
import app.core.KoinScopes
import app.core.RoomId
import app.core.SentryBootstrap
import com.google.android.play.core.splitcompat.SplitCompat

class HereApp : Application() {

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // SplitCompat is installed right after the base context is attached, so code and resources
        // from installed splits can be reached before onCreate.
        SplitCompat.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Skip initialization in the ProcessPhoenix restart process
        val myPid = Process.myPid()
        // runningAppProcesses can be null; when it is, startup continues as normal.
        val runningAppProcesses = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        if (runningAppProcesses != null) {
            for (info in runningAppProcesses) {
                if (info.pid == myPid && info.processName.endsWith(":phoenix")) {
                    return
                }
            }
        }

        KoinAppDelegate(
            application = this,
            appModule = AppModules2.appModule,
            appScope = ImmediateDispatcher.INSTANCE
        ) { repository, environment, prefs ->
            SentryBootstrap(
                repository, this, environment,
                listOf(
                    EventFilter::class.java.name,
                    ConfigLogger::class.java.name
                )
            )

            // Only an exact true passes this check, so a null devMode value counts as off.
            CoroutineRunner.runSuspending {
                if (prefs.devMode().get() == true) {
                    Flags.launchFlag.value
                }
            }
        }

        // This runs after the KoinAppDelegate setup because reportMemoryState looks up Analytics
        // through KoinHolder.
        reportMemoryState("launch", false)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only these six levels are reported; any other level, such as TRIM_MEMORY_UI_HIDDEN,
        // sends nothing. The fg labels are for the running levels and the bg labels are for the
        // background levels.
        when (level) {
            TRIM_MEMORY_RUNNING_MODERATE -> reportMemoryState("fg:low", true)
            TRIM_MEMORY_RUNNING_LOW -> reportMemoryState("fg:lower", true)
            TRIM_MEMORY_RUNNING_CRITICAL -> reportMemoryState("fg:critical", true)
            TRIM_MEMORY_BACKGROUND -> reportMemoryState("bg:low", true)
            TRIM_MEMORY_MODERATE -> reportMemoryState("bg:lower", true)
            TRIM_MEMORY_COMPLETE -> reportMemoryState("bg:critical", true)
        }
    }

    fun reportMemoryState(trigger: String, trimmed: Boolean) {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val outInfo = ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }
        val runtime = Runtime.getRuntime()
        val freeMem = runtime.freeMemory()
        val maxMem = runtime.maxMemory()
        // Used heap is the allocated heap minus the free part; for example, a totalMemory of 200
        // MiB with 50 MiB free gives 150 MiB in use.
        val heapMem = runtime.totalMemory() - freeMem
        val analytics = KoinHolder.rootScope().get(Analytics::class, null, null) as Analytics
        val isLowRamDevice = activityManager.isLowRamDevice
        val memoryClassDelta = activityManager.largeMemoryClass - activityManager.memoryClass
        // shr 20 converts bytes to MiB and drops any remainder, so 536870912 bytes becomes 512.
        val totalDev = (outInfo.totalMem shr 20).toInt()
        val available = (freeMem shr 20).toInt()
        val heapNative = (heapMem shr 20).toInt()
        val roomScope = KoinScopes.findScope()
        // roomId is null when no room scope is found.
        val roomId = if (roomScope != null) (roomScope.get(RoomId::class, null, null) as RoomId).token else null
        val heapSize = (maxMem shr 20).toInt()
        // This is the headroom left before the heap limit: a maxMemory of 256 MiB minus 150 MiB
        // used gives 106.
        val heapFree = ((maxMem - heapMem) shr 20).toInt()
        analytics.trackProfileUpdate(
            isLowRamDevice, heapFree, available, memoryClassDelta, heapSize, totalDev,
            heapNative, trigger, roomId, trimmed,
        )
    }
}
