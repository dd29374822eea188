/*
 * Callback interface for input-connection events: cursor and selection updates, extracted-text
 * updates tagged by a token, batch edit begin and end, close, and an activity query.
 */
package app.core;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

public interface InputConnectionListener {
    boolean isActive2();

    void onCursorUpdated(CursorAnchorInfo info);

    void onSelectionChanged(int i, int i2, int i3, int i4);

    void onClose();

    void onTextUpdated(int token, ExtractedText extractedText);

    void onBeginBatch();

    void onEndBatch();
}
