/*
 * Wraps group-settings dialog texts and icon tinting as composables: four stored lambdas each draw
 * one string resource as Text, and icon() turns a packed colour Long into an Icon tint.
 */
package app.core

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import fm.here.android.R

/** The titles and texts GroupSettingsScreen2's dialogs hand to Dialogs.alertDialog. */
object DialogTexts {
    @JvmField val deleteGroupTitle: @Composable () -> Unit = { Text(stringResource(R.string.group_settings_delete_text)) }
    @JvmField val leaveGroupTitle: @Composable () -> Unit = { Text(stringResource(R.string.group_settings_leave_text)) }
    @JvmField val gotItTitle: @Composable () -> Unit = { Text(stringResource(R.string.group_settings_cant_delete_title)) }
    @JvmField val gotItContent: @Composable () -> Unit = { Text(stringResource(R.string.group_settings_cant_delete_text)) }
}

/** A tinted icon (GroupSettingsScreen2.ActionRow). */
object IconViews {
    /**
     * Color(tint.toULong()) rebuilds the Color from its packed bits unchanged, so a Long taken
     * from Color.value.toLong() gives back the same colour; modifier is optional, tint is
     * required.
     */
    @JvmStatic
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
        Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}
