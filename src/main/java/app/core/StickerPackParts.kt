package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The sticker pack picker's state, its flow and click action and its UI (StickerPackPickerSheet), written from
// StickerPackPickerPresenter's calls: no file holds them.

/** The packs by id (none until they loaded), and what a tap on one does. */
class NoticeState(@JvmField val packs: ImmutableMap<StickerPackId, StickerPack>, @JvmField val onClick: (StickerPack) -> Unit) : SearchState

/** The sticker packs from the emotes API (EmojiRepository.stickerPacks); none while they load or failed. */
class PickerCallback(private val presenter: StickerPackPickerPresenter) : () -> Flow<Map<StickerPackId, StickerPack>?> {
    override fun invoke() = presenter.dependencies.stickerPacks.map { it?.getOrNull() }
}

/** Hands the tapped pack back by the sheet's key and closes it. */
class StickerPackClickAction(private val host: SheetResultHandler, private val presenter: StickerPackPickerPresenter) : (StickerPack) -> Unit {
    override fun invoke(pack: StickerPack) {
        host.onResult(presenter.screen, StickerPackResult(pack))
        presenter.navigator.pop()
    }
}

/** A row a pack: its name over its stickers. */
class StickerPackPickerUi : StateRenderer3<NoticeState> {
    @Composable
    override fun Content(state: NoticeState, modifier: Modifier) {
        LazyColumn(modifier.fillMaxWidth().padding(16.dp)) {
            items(state.packs.values.toList()) { pack ->
                Column(Modifier.fillMaxWidth().clickable { state.onClick(pack) }.padding(vertical = 8.dp)) {
                    Text(pack.label)
                    Row { pack.emotes.forEach { EmoteViews.emoteImage(it, Modifier.padding(4.dp)) } }
                }
            }
        }
    }

    override fun render(uiState: NoticeState, modifier: Modifier, composer: androidx.compose.runtime.Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
