// Written for LobbyUi: the lobby drawn over the own profile's lobby background (LobbyScreenState.lobbyBackgroundUrl, the
// image the lobby background sheet saves), the image cropped to fill; with none saved, the lobby as it is.
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The lobby's content ([LobbyGroupsKt.groupsContent] with the boids artboard) over its saved background. */
object LobbyBackdrop {
    @JvmStatic
    @Composable
    fun Content(state: LobbyScreenState, modifier: Modifier) {
        Box(modifier) {
            Background(state.lobbyBackgroundUrl)
            LobbyGroupsKt.groupsContent(state, LobbyArtboardUi.INSTANCE, Modifier, currentComposer, 0x30, 4)
        }
    }

    @Composable
    private fun BoxScope.Background(url: String?) {
        if (url != null) AsyncImage(url, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
    }
}
