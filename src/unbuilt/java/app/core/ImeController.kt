/*
 * Acts as an InputConnectionListener that relays editor events for one view to InputMethodManager,
 * which it fetches lazily from the view's context. Text, selection and cursor updates and the
 * active check go straight to the manager. A batch start restarts input, and batch end and close
 * go to a LegacyImeController built for the same view.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager

/**
 * Forwards input method updates for a view to the system [InputMethodManager].
 */
class ImeController(
    private val view: View,
) : InputConnectionListener {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads.
     */
    private val inputMethodManager: InputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    /**
     * Created eagerly at construction, unlike the manager.
     */
    private val legacyController = LegacyImeController(view)

    override fun isActive2(): Boolean = inputMethodManager.isActive(view)

    override fun onTextUpdated(token: Int, text: ExtractedText) {
        inputMethodManager.updateExtractedText(view, token, text)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int, candStart: Int, candEnd: Int) {
        inputMethodManager.updateSelection(view, selStart, selEnd, candStart, candEnd)
    }

    override fun onBeginBatch() {
        // Every batch start restarts input for the view.
        inputMethodManager.restartInput(view)
    }

    override fun onEndBatch() {
        legacyController.listener.onEndBatch()
    }

    override fun onCursorUpdated(info: CursorAnchorInfo) {
        inputMethodManager.updateCursorAnchorInfo(view, info)
    }

    override fun onClose() {
        legacyController.listener.onClose()
    }
}
