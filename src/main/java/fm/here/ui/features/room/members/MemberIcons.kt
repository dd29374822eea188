// Written for MembersComposablesKt's call button (IconComposables.Icon, held by no file): a tappable icon.
@file:JvmName("IconComposables")

package fm.here.ui.features.room.members

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R

/** A tappable icon in [tint] (the call button); the other parameters are the caller's defaults. */
@Composable
fun Icon(
    painter: Painter, description: String?, onClick: () -> Unit, modifier: Modifier = Modifier, size: Float = 0f, tint: Long = 0L,
    background: Long = 0L, p8: Boolean = false, p9: Boolean = false, p10: Any? = null,
) = Icon(painter, description ?: stringResource(R.string.room_members_call), modifier.size(40.dp).clickable(onClick = onClick), Color(tint.toULong()))
