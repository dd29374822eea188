/*
 * Stores the style from a StyleSelected event in the presenter's style store.
 */
package app.core

class TextStyleLoader(
   private val source: TextStylePickerPresenter,
   private val request: TextStylePickerEvent,
) {
   suspend operator fun invoke() {
      source.styleStore.updateStyle((request as TextStylePickerEvent.StyleSelected).style)
   }
}
