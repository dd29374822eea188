// R8's singleton composable lambdas of ScreenComponents (e22; no file holds them): a_4 and c_5 the top bar's empty actions row,
// b_4 the navigation icon of Title (a back arrow).
@file:Suppress("ClassName")

package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fm.here.android.R

object e22 {
    @JvmField val a_4: @Composable RowScope.() -> Unit = {}

    @JvmField val c_5: @Composable RowScope.() -> Unit = {}

    @JvmField val b_4: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.top_bar_back)) }
}
