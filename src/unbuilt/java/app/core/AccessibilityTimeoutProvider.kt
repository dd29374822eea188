/*
 * Turns a requested timeout into one adjusted for accessibility settings. From Android Q it asks
 * AccessibilityManager for a recommended value. The content flags it passes depend on whether
 * touch exploration is requested. On older versions the timeout only becomes unlimited when touch
 * exploration is both requested and enabled; otherwise it is unchanged.
 */
package app.core

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityManager.FLAG_CONTENT_CONTROLS
import android.view.accessibility.AccessibilityManager.FLAG_CONTENT_ICONS
import android.view.accessibility.AccessibilityManager.FLAG_CONTENT_TEXT

/**
 * [Seekable] implementation using [AccessibilityManager] to compute
 * the recommended timeout for accessible actions.
 */
internal class AccessibilityTimeoutProvider(context: Context) : Seekable {
    private val manager = context.getSystemService("accessibility") as AccessibilityManager

    override fun seekTo(timeout: Long, touchExploration: Boolean): Long {
        // Values at or above Int.MAX_VALUE would be cut by toInt() below, so they are returned
        // unchanged.
        if (timeout >= Integer.MAX_VALUE) return timeout
        val flags = if (touchExploration) {
            FLAG_CONTENT_ICONS or FLAG_CONTENT_TEXT or FLAG_CONTENT_CONTROLS
        } else {
            FLAG_CONTENT_ICONS or FLAG_CONTENT_TEXT
        }

        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val timeoutRecommendationAg = manager.getRecommendedTimeoutMillis(
                    timeout.toInt(),
                    flags,
                )

                // The manager's Int.MAX_VALUE is widened to Long.MAX_VALUE, so callers still see
                // the maximum as unlimited.
                if (timeoutRecommendationAg == Integer.MAX_VALUE) {
                    Long.MAX_VALUE
                } else {
                    timeoutRecommendationAg.toLong()
                }
            }

            touchExploration && manager.isTouchExplorationEnabled -> Long.MAX_VALUE
            else -> timeout
        }
    }
}
