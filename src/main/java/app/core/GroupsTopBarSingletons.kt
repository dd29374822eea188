package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import fm.here.android.R

/** The lobby title bar's shared button contents. */
object GroupsTopBarSingletons {
    /** The change-background button's icon. */
    @JvmField
    val dismissButtonContent: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_paintbrush), stringResource(R.string.lobby_change_background))
    }

    /** The rooms button's content (RetryButtonContent): the rooms icon and, while anyone is online, how many are. */
    @JvmStatic
    @Composable
    fun RoomsButtonContent(onlineCount: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_lobby_tab_rooms), stringResource(R.string.lobby_rooms_button))
            if (onlineCount > 0) {
                Text(onlineCount.toString(), fontSize = 12.sp)
            }
        }
    }
}
