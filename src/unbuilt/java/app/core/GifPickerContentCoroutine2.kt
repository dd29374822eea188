/*
 * Invoking this calls load on the given GIF picker view model.
 */
package app.core

class GifPickerContentCoroutine2(
    private val viewModel: GifPickerViewModel
) {
    suspend operator fun invoke() {
        viewModel.load()
    }
}
