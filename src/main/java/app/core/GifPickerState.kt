package app.core

/**
 * The chat's media picker modes (ChatScreen.DisplayMode.Gifs, GifSearchState.mode). The order is the one the emoji
 * picker's grid sizes follow (ordinals 0 and 2 give 160, 1 gives 120, 3 gives 64): GIFs, stickers, text GIFs, emoji.
 */
enum class GifPickerState { GIF, STICKER, TEXT, EMOJI }
