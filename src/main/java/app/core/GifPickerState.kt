package app.core

/**
 * The chat's media picker modes (ChatScreen.DisplayMode.Gifs, GifSearchState.mode). The order is the one the emoji
 * picker's grid sizes follow (ordinals 0 and 2 give 160, 1 gives 120, 3 gives 64): GIFs, stickers, text GIFs, emoji.
 */
enum class GifPickerState { GIF, STICKER, TEXT, EMOJI }

/** The GIF picker's mode (GifPickerSheet.mode, the presenter's tabs): the same four modes. */
typealias GifPickerMode = GifPickerState

/** What the GIF picker's UI sends its presenter (GifSearchState.send). */
sealed interface GifPickerEvent {
    /** The search field's text. */
    data class QueryChanged(val query: String) : GifPickerEvent

    /** A category tab. */
    data class ModeChanged(val mode: GifPickerMode) : GifPickerEvent

    /** The grid reached its end: the next page. */
    data object LoadMore : GifPickerEvent

    /** A result was tapped: it is the picker's result. */
    data class ItemPicked(val item: MediaItem) : GifPickerEvent
}
