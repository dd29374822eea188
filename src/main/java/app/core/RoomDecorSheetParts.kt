// The room's decor sheet: its presenter and UI are in no file (the first commit holds only the destination,
// RoomDecorSheet, which the canvas's Decor button opens with the decor launcher's key): written, the decor by category
// (RoomDecorRepository), a picked picture handed back as the sheet's DecorResult.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R
import fm.here.ui.features.room.decor.RoomDecorSheet
import kotlinx.collections.immutable.ImmutableList

/** The decor on offer by category (null while loading), and a pick. */
class RoomDecorState(
    @JvmField val decor: Map<Analytics.ItemCategory, ImmutableList<PhotoUrl>>?,
    @JvmField val pick: (Analytics.ItemCategory, PhotoUrl) -> Unit,
) : SearchState

/** Loads the decor; a pick is logged, handed back by the sheet's key, and closes the sheet. */
class RoomDecorPresenter(
    private val sheet: RoomDecorSheet, private val navigator: Navigator, private val repository: RoomDecorRepository,
    private val analytics: Analytics,
) : Presenter<RoomDecorState> {
    @Composable
    override fun present(): RoomDecorState {
        val router = PickerHostLocals.localPickerHost.current
        val decor by produceState<Map<Analytics.ItemCategory, ImmutableList<PhotoUrl>>?>(null) {
            value = runCatching { repository.fetchAll() }.getOrDefault(emptyMap())
        }
        return RoomDecorState(decor) { category, photo ->
            analytics.trackItemCategory(category)
            router.onResult(sheet, DecorResult(category, photo.url))
            navigator.pop()
        }
    }
}

/** The categories, each with its pictures by name. */
class RoomDecorSheetUi : StateRenderer3<RoomDecorState> {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun Content(state: RoomDecorState, modifier: Modifier) {
        Column(modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.room_decor_title))
            val decor = state.decor
            when {
                decor == null -> Text(stringResource(R.string.room_decor_loading))
                decor.values.all { it.isEmpty() } -> Text(stringResource(R.string.room_decor_empty))
                else -> decor.filterValues { it.isNotEmpty() }.forEach { (category, photos) ->
                    Text(category.name)
                    FlowRow {
                        photos.forEach { photo ->
                            TextButton({ state.pick(category, photo) }) {
                                Text(photo.url.substringBefore('?').substringAfterLast('/').substringAfterLast("%2F").substringBeforeLast('.'))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun render(uiState: RoomDecorState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
