package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The welcome top bar's environment name, at the end of the bar, as a text button. */
@Composable
fun EnvironmentBar(name: String, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().statusBarsPadding(), contentAlignment = Alignment.CenterEnd) {
        TextButton(onClick = onClick) {
            Text(name)
        }
    }
}
