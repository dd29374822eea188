// Job 39, remix a mural: what no file holds, written from the first commit's callers (MuralRemixSheet, MuralRemixRepository,
// MuralRemixService, MuralRemixMapper, FetchAllRemixes, and RoomPresenter's remix action handed to the call session).
// The pieces on offer lie in Storage mural-remix/<category>; a picked piece is placed over the remixed element.
package app.core

import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.firebase.storage.StorageReference
import fm.here.android.R
import fm.here.api.features.board.data.BoardElementTypes
import fm.here.api.features.board.data.BoardElementUpdate
import fm.here.ui.features.groups.remix.MuralRemixSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/** The element of the mural that is remixed. */
@Parcelize
data class BaseElementId(val value: String) : Parcelable

/** What the remix sheet hands back: the remixed element and the picked piece's picture. */
@Parcelize
data class MuralRemixResult(val baseElementId: BaseElementId, val url: String) : Parcelable

/** A remix category and its Storage folder under mural-remix/ (FetchAllRemixes' RemixType, the service's request,
 *  the mapper's category: one enum; the mapper reads it by ordinal). */
enum class MuralRemixCategory(val channelId: String) {
    Accessories("accessories"), Frames("frames"), Reactions("reactions"), Blinkies("blinkies"),
}

/** A category as the sheet offers it (MuralRemixMapper's result). */
enum class MuralRemixType { Accessories, Frames, Reactions, Blinkies }

typealias RemixType = MuralRemixCategory
typealias MuralRemixRequest = MuralRemixCategory
typealias MuralCategoryId = MuralRemixType
typealias MuralCategory = ImmutableList<PhotoUrl>
typealias MuralRemixRepository2 = FetchAllRemixes
typealias ApiClient = FirebaseStorageService

/** The repository's source: every category fetched. */
suspend fun FetchAllRemixes.loadCategories() = fetchAll()

/** A folder below this one (MuralRemixService's path). */
fun StorageReference.path(name: String): StorageReference = child(name)

/** The pieces by category (null while loading), and a pick. */
class MuralRemixState(
    @JvmField val categories: ImmutableMap<MuralCategoryId, MuralCategory>?,
    @JvmField val pick: (PhotoUrl) -> Unit,
) : SearchState

/** Loads the pieces; a pick is handed back by the sheet's key and closes the sheet. */
internal class MuralRemixPresenter(
    private val sheet: MuralRemixSheet, private val navigator: Navigator, private val repository: MuralRemixRepository,
) : Presenter<MuralRemixState> {
    @Composable
    override fun present(): MuralRemixState {
        val router = PickerHostLocals.localPickerHost.current
        val categories by repository.allCategories.collectAsState()
        return MuralRemixState(categories) { piece ->
            router.onResult(sheet, MuralRemixResult(sheet.baseElementId, piece.url))
            navigator.pop()
        }
    }
}

/** The categories, each with its pieces by name. */
class MuralRemixSheetUi : StateRenderer3<MuralRemixState> {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun Content(state: MuralRemixState, modifier: Modifier) {
        Column(modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.mural_remix_title))
            val categories = state.categories
            when {
                categories == null -> Text(stringResource(R.string.mural_remix_loading))
                categories.values.all { it.isEmpty() } -> Text(stringResource(R.string.mural_remix_empty))
                else -> categories.filterValues { it.isNotEmpty() }.forEach { (category, pieces) ->
                    Text(category.name)
                    FlowRow {
                        pieces.forEach { piece ->
                            TextButton({ state.pick(piece) }) {
                                Text(piece.url.substringBefore('?').substringAfterLast('/').substringAfterLast("%2F").substringBeforeLast('.'))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun render(uiState: MuralRemixState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}

/** The room's remix action (the call session's remixElement): an element's Remix opens the sheet for it, its result
 *  going to [launcher]. */
class MuralRemixAction(private val presenter: RoomPresenter, private val launcher: NamedLazyBlock<*>) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val element = item as BoardItem
        presenter.messageStore.navigate(MuralRemixSheet(presenter.roomScreen.roomId, BaseElementId(element.id), ResultKey(launcher.name)))
    }
}

/** A picked piece placed over the remixed element (same place and size), on top, as a remix picture. */
class MuralRemixPlacement(
    private val presenter: RoomPresenter, private val scope: CoroutineScope, private val elements: State<*>,
    private val topIndex: State<Int>,
) : (MuralRemixResult) -> Unit {
    override fun invoke(result: MuralRemixResult) {
        val base = (elements.value as? List<*>)?.filterIsInstance<BoardItem>()?.find { it.id == result.baseElementId.value } ?: return
        val repository = presenter.repository
        scope.launch {
            repository.remoteSource.createElement(presenter.roomScreen.roomId.token, BoardElementUpdate(
                createdBy = Optional.present(UserId(repository.userId)), type = Optional.present(BoardElementTypes.ElementClass.IMAGE),
                origin = Optional.present(base.position.toFloatList()), size = Optional.present(base.size.toFloatList()),
                imageUrl = Optional.present(UploadedMedia(result.url)), imageType = Optional.present(BoardElementTypes.ImageType.Remix),
                zIndex = Optional.present(RoomPresenter.intValue(topIndex)),
            ))
        }
    }
}
