// Written for InviteSectionsKt (the members sheet's invite buttons; first commit): the button, its contents and
// colours that it calls and no file holds.
@file:JvmName("AppButtonKt")

package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R

/** A filled button in [color] with [contentColor] content; the other parameters are the callers' defaults. */
@Composable
fun AppButton(
    onClick: () -> Unit, modifier: Modifier = Modifier, loading: Boolean = false, disabled: Boolean = false, icon: Any? = null,
    color: Long = 0L, contentColor: Long = 0L, outlined: Boolean = false, elevation: Float = 0f, padding: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = Button(
    onClick, modifier, enabled = !disabled && !loading, shape = RoundedCornerShape(16.dp),
    colors = ButtonDefaults.buttonColors(Color(color.toULong()), Color(contentColor.toULong())), contentPadding = PaddingValues(12.dp), content = content,
)

/** The invite buttons' contents: share the room's link, call friends in (label beside the icon, or the icon alone). */
object InviteButtonContents {
    @JvmField val rowShareContent: @Composable RowScope.() -> Unit = { ShareLabel() }
    @JvmField val rowCallContent: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Call, stringResource(R.string.room_members_call_friends)) }
    @JvmField val columnCallContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Call, null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.room_members_call_friends))
    }
    @JvmField val columnShareContent: @Composable RowScope.() -> Unit = { ShareLabel() }

    @Composable
    private fun ShareLabel() {
        Icon(Icons.Filled.Share, null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.room_members_share_invite))
    }
}
