// The lobby background sheet (EditLobbyBackgroundSheet, registered by the first commit's LobbyBackgroundModuleDefinition):
// its presenter and UI and the factories that definition names, which no file holds; written from that definition,
// LobbyBackgroundPickContinuation (the presenter's userProfileRepository and backgroundStore, the picked ImageSource and
// the loading flag) and LobbyState (the background shown, the actions sent). The photo comes from the photo picker
// (PhotoPickerSheet's Uri result); the continuation uploads it and saves it as the profile's lobby background.
package app.core

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import fm.here.ui.features.photopicker.PhotoPickerSheet
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Where a picked image comes from: its uri. */
fun interface ImageSource {
    suspend fun uri(): Uri
}

/** What the lobby background sheet sends. */
sealed interface LobbyAction {
    /** Pick a photo (the photo picker) for the background. */
    data object PickPhoto : LobbyAction
}

class EditLobbyBackgroundPresenter(
    @JvmField val userProfileRepository: UserProfileRepository,
    @JvmField val backgroundStore: Analytics,
    private val navigator: Navigator,
    private val userId: String,
) : Presenter<LobbyState> {
    @androidx.compose.runtime.Composable
    override fun present(): LobbyState {
        val scope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(false) }
        val profile by remember { userProfileRepository.observeUser(userId) }.collectAsState()
        val picked = ResultCallbacks.remember<Uri> { uri ->
            scope.launch { LobbyBackgroundPickContinuation(this@EditLobbyBackgroundPresenter, { uri }, loading)() }
        }
        val background = profile.result.value?.lobbyBackground?.primaryUrl?.let {
            ImageRequestModel.ImageSourceUri(Uri.parse(it), null, ImageRequestModel.ImageSourceKind.UiAsset, false)
        }
        return LobbyState(background) { action ->
            when (action) {
                LobbyAction.PickPhoto -> navigator.navigate(PhotoPickerSheet(CameraType.Back, ImageSize.Large, ResultKey(picked.name)))
            }
        }
    }
}

/** The presenter for EditLobbyBackgroundSheet: the signed-in user's profile, analytics and the sheet's navigator. */
class EditLobbyBackgroundPresenterFactory(arity: Int) : (Scope, ParametersHolder) -> Presenter<*> {
    override fun invoke(scope: Scope, params: ParametersHolder): Presenter<*> {
        val navigator = params.elementAt(1, Navigator::class) as Navigator
        val authed = KoinScopeKt.resolveScope(scope)
        return EditLobbyBackgroundPresenter(authed.get(), scope.get(), navigator, authed.get())
    }
}

/** The UI for EditLobbyBackgroundSheet: LobbyScreen.Content (LobbyBackgroundRenderer). */
class EditLobbyBackgroundRendererFactory(arity: Int) : (Scope, ParametersHolder) -> StateRenderer3<*> {
    override fun invoke(scope: Scope, params: ParametersHolder): StateRenderer3<*> = LobbyBackgroundRenderer.INSTANCE
}

/** The lobby background sheet's content: the background (a plain panel until one is set) and the photo button. */
object LobbyScreen {
    @JvmStatic
    @Composable
    fun Content(state: LobbyState, modifier: Modifier = Modifier) {
        val shown = stringResource(fm.here.android.R.string.lobby_background_current)
        Column(modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ScreenComponents.Title(stringResource(fm.here.android.R.string.lobby_background_title), null, Modifier, null, currentComposer, 0, 8)
            Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color(0xFF2C2C2E)), contentAlignment = Alignment.Center) {
                val image = state.lobbyBackground as? ImageRequestModel.ImageSourceUri
                if (image != null) {
                    AsyncImage(image.uri, shown, Modifier.fillMaxWidth().semantics { contentDescription = shown })
                } else {
                    Text(stringResource(fm.here.android.R.string.lobby_background_default))
                }
            }
            Button({ state.send.invoke(LobbyAction.PickPhoto) }, Modifier.padding(top = 16.dp)) {
                Text(stringResource(fm.here.android.R.string.lobby_background_pick))
            }
        }
    }

}
