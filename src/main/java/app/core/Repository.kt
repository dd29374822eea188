package app.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * What this installation is: where it came from (its store, also read as its status and build
 * type) and its version. An install whose origin can't be read is UNKNOWN, and HereActivity
 * ends the process for it.
 */
class Repository(
    @JvmField val status: Store,
    @JvmField val appVersion: AppVersion,
) {
    /** Where the build came from; ordinals are read as 0 debug .. 5 unknown. */
    enum class Store {
        DEBUG,
        RELEASE,
        GOOGLE_PLAY_STORE,
        GOOGLE_PLAY_STORE_INTERNAL_APP_SHARING,
        AMAZON_APP_STORE,
        UNKNOWN,
    }

    /** The status values are the store values. */
    object Status {
        @JvmField val UNKNOWN = Store.UNKNOWN
    }

    @JvmField val store: Store = status
    @JvmField val buildType: Store = status
    @JvmField val environment: Store = status
    @JvmField val version: AppVersion = appVersion

    companion object {
        /** Reads the installer and the version name of this package. */
        fun of(context: Context): Repository {
            val store = try {
                val pm = context.packageManager
                // A package manager without an install record of this package (as under a test
                // runner; on a device a running app is always installed) names no installer.
                val installer = try {
                    if (Build.VERSION.SDK_INT >= 30) {
                        pm.getInstallSourceInfo(context.packageName).installingPackageName
                    } else {
                        @Suppress("DEPRECATION")
                        pm.getInstallerPackageName(context.packageName)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                when {
                    installer == "com.android.vending" -> Store.GOOGLE_PLAY_STORE
                    installer == "com.amazon.venezia" -> Store.AMAZON_APP_STORE
                    context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 -> Store.DEBUG
                    else -> Store.RELEASE
                }
            } catch (e: IllegalArgumentException) {
                Store.UNKNOWN
            }
            val versionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            val version = versionName?.let { AppVersion.Parser.parseOrNull(it) } ?: AppVersion.ZERO
            return Repository(store, version)
        }
    }
}
