// The app's top bar frame (written from its caller, the chat top bar TopBarKt): one row, 56 dp high, its content
// centred vertically, on [backgroundColor] when given (0: transparent).
@file:JvmName("TopBarLayoutKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R

/** [contentColor], [elevation], [contentPadding], [windowInsets] and [shape] are passed by no caller (defaults). */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    backgroundColor: Long = 0L,
    contentColor: Long = 0L,
    elevation: Float = 0f,
    contentPadding: PaddingValues? = null,
    windowInsets: Any? = null,
    shape: Any? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier.fillMaxWidth().height(56.dp)
            .then(if (backgroundColor != 0L) Modifier.background(Color(backgroundColor.toULong())) else Modifier)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** The top bar's shared contents. */
object TopBarSingletons {
    /** The back button's icon. */
    @JvmField
    val backIconContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.chat_back))
    }
}
