/*
 * Runs an in-app update through Play Core's AppUpdateManager. checkForUpdate fetches update info,
 * branches on its availability and on the configured update type, and hands the info to
 * startUpdate. startUpdate launches the Play update flow. It stores the target version in
 * preferences first, and shouldPromptFlexible reads that value back so a flexible update is
 * offered once per newer version. The flexible path registers installListener before starting, and
 * completeUpdate later finishes the install on the supplied scope. On the immediate path, a flow
 * whose result is not accepted removes the task and exits the process.
 */
package app.core

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlin.system.exitProcess

/**
 * Holds the activity, the update manager, the configured update type (0 flexible, 1 immediate,
 * going by the branches in checkForUpdate), the coroutine scope and the preferences that the
 * update steps read.
 */
class InAppUpdateState(
    val activity: Activity,
    val appUpdateManager: AppUpdateManager,
    val appUpdateType: Int,
    val scope: CoroutineScope,
    val storedPrefs: StoredPreferences,
) {

    val inProgress = mutableStateOf(false)

    /**
     * Created once per state object and registered with appUpdateManager only on the flexible path
     * of checkForUpdate.
     */
    val installListener = InAppUpdateListener(this)

    object AppUpdateHelper {

        // Splits the version code into its four version components
        fun toSemanticVersion(appUpdateInfo: AppUpdateInfo): AppVersion {
            // Example: versionCode 102030405 gives 10, 20, 30 and 405. The first part takes every
            // digit from the ten-millions up, the next two take two digits each, and the last
            // takes three.
            val versionCode = appUpdateInfo.availableVersionCode()
            return AppVersion(
                (versionCode / 10000000).toShort(),
                (versionCode / 100000 % 100).toShort(),
                (versionCode / 1000 % 100).toShort(),
                (versionCode % 1000).toShort(),
            )
        }

        // Sets the InAppUpdate tag on the shared AppLog object at each call and returns that same
        // object, so the tag stays in place for whoever logs next.
        fun getLogger(): AppLog {
            val logger = AppLog
            logger.tag("InAppUpdate")
            return logger
        }
    }

    // Offers a flexible update only for versions newer than the last one started
    suspend fun shouldPromptFlexible(appUpdateInfo: AppUpdateInfo): Boolean {
        val str = storedPrefs.lastUpdateVersion.get()
        val appVersionMaybeParse = if (str != null) AppVersion.Parser.parseOrNull(str) else null
        // True when no version is stored, when the stored value does not parse, or when it is
        // lower than the available version. An equal or higher stored version blocks the prompt.
        val z = !(appVersionMaybeParse != null && appVersionMaybeParse >= AppUpdateHelper.toSemanticVersion(appUpdateInfo))
        if (z) {
            AppUpdateHelper.getLogger().info("Allowing flexible update: lastVersion=$appVersionMaybeParse")
        } else {
            AppUpdateHelper.getLogger().info("Not allowing flexible update: lastVersion=$appVersionMaybeParse")
        }
        return z
    }

    suspend fun startUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
        val type = appUpdateType
        // Checked with default options for the configured type; a disallowed type returns false
        // before anything is stored.
        if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(type))) {
            AppUpdateHelper.getLogger().error("Update type $type is not allowed.")
            return false
        }
        // Stored before the flow launches, so even a cancelled or failed flow marks this version
        // as offered for shouldPromptFlexible.
        storedPrefs.lastUpdateVersion.set(AppUpdateHelper.toSemanticVersion(appUpdateInfo).toString())
        // TimeoutCancellationException must be caught before its supertype CancellationException;
        // it becomes a failure, while any other cancellation is rethrown so coroutine cancellation
        // still propagates.
        val result = try {
            Result.success(appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(type)).await())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (th: Throwable) {
            Result.failure(th)
        }
        val resultCode = result.getOrElse {
            AppUpdateHelper.getLogger().error("Failed to startUpdateFlow: " + it.message)
            // A launch that threw is treated as result code 5, which the final check counts as not
            // accepted.
            5
        }
        val logger = AppUpdateHelper.getLogger()
        logger.info("Update flow completed with $resultCode for type $appUpdateType")
        // Returns false for codes 0, 5 and 6 and true for any other code.
        return resultCode !in listOf(0, 5, 6)
    }

    /** Installs the downloaded update (the app restarts). */
    fun completeUpdate() {
        // Runs on the given scope, so this returns at once without waiting for the install.
        scope.launch { CompleteUpdateCoroutine(this@InAppUpdateState) }
    }

    companion object {
        /**
         * Goes through getLogger on each access, so the tag is set again every time.
         */
        val logger: AppLog get() = AppUpdateHelper.getLogger()
    }

    suspend fun checkForUpdate() {
        val result = try {
            Result.success(appUpdateManager.appUpdateInfo.await())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (th: Throwable) {
            Result.failure(th)
        }
        val info = result.getOrElse {
            AppUpdateHelper.getLogger().error("Getting update info failed: " + it.message)
            return
        }
        // Play Core availability values: 1 means no update, 2 means one is available, 3 means an
        // update flow is already in progress; any other value is logged and dropped.
        val iB = info.updateAvailability()
        if (iB == 1) {
            AppUpdateHelper.getLogger().info("Update is not available.")
            return
        }
        if (iB != 2) {
            if (iB != 3) {
                AppUpdateHelper.getLogger().error("Unknown: updateAvailability=$iB")
                return
            }
            AppUpdateHelper.getLogger().info("Resuming in-progress update: version=" + AppUpdateHelper.toSemanticVersion(info))
            // Restarts the flow with the configured type and skips the flexible prompt check; the
            // returned flag is ignored here.
            startUpdate(info)
            return
        }
        val i = appUpdateType
        if (i == 0) {
            if (shouldPromptFlexible(info)) {
                AppUpdateHelper.getLogger().info("Starting flexible update: version=" + AppUpdateHelper.toSemanticVersion(info))
                // Registered before the flow starts so install status events for this download
                // reach installListener.
                appUpdateManager.registerListener(installListener)
                startUpdate(info)
            }
            return
        }
        if (i != 1) {
            // Throws IllegalStateException for any type other than 0 or 1.
            error("Unexpected appUpdateType.")
        }
        AppUpdateHelper.getLogger().info("Starting immediate update: version=" + AppUpdateHelper.toSemanticVersion(info))
        if (!startUpdate(info)) {
            // An immediate update that did not go through closes the app
            activity.finishAndRemoveTask()
            // Runs after the task is removed, so the app does not continue on the current version
            // once the immediate flow is refused or fails.
            exitProcess(0)
        }
    }
}
