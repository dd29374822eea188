// The own profile's "add a mood" button (invented name; written from its caller ProfileContent, shown when the own
// profile has no mood): an outlined button in the given packed colours.
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R

object ButtonComposables {
    @JvmStatic @Composable
    fun ActionButton(background: Long, text: Long, border: Long, onClick: () -> Unit, modifier: Modifier, small: Boolean = false) {
        OutlinedButton(
            onClick,
            modifier,
            colors = ButtonDefaults.outlinedButtonColors(Color(background.toULong()), Color(text.toULong())),
            border = BorderStroke(if (small) 1.dp else 2.dp, Color(border.toULong())),
        ) {
            Text(stringResource(R.string.profile_add_mood))
        }
    }
}
