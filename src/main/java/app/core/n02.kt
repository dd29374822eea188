// Stands for the lobby groups list's ComposableSingletons (obfuscated name n02): the item contents that capture nothing.
@file:Suppress("ClassName")

package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object n02 {
    /** The "boids squish" item: room at the list's top for the boids area at its tallest, which the scroll squishes. */
    @JvmField
    val b_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(LobbyGroupsKt.cardWidth.dp))
    }

    /** Shown while the conversations have not arrived yet. */
    @JvmField
    val c_5: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
