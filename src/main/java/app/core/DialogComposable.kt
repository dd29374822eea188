// The app's confirmation dialog (invented name; written from its caller, ProfileComposablesKt.profileSummary): an
// AlertDialog with an icon, a title and a row of buttons; a tap outside calls onDismissRequest.
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

object DialogComposable {
    @JvmStatic @Composable
    fun dialog(
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        properties: DialogProperties = DialogProperties(),
        icon: @Composable () -> Unit,
        buttons: @Composable () -> Unit,
        title: @Composable () -> Unit,
    ) = AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { Row { buttons() } },
        modifier = modifier,
        icon = icon,
        title = title,
        properties = properties,
    )
}
