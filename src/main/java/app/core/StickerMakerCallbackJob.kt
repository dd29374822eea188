/*
 * Adds one given sticker emote to the presenter's host context when invoked.
 */
package app.core

class StickerMakerCallbackJob(
    private val presenter: EmojiPickerPresenter,
    private val sticker: Emote,
) {
    suspend fun invoke() {
        presenter.hostContext.addEmote(sticker)
    }
}
