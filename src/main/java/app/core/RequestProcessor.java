/*
 * Suspend-style contract that processes one Rect and resumes its continuation with Unit.
 */
package app.core;

import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RequestProcessor {
    Object process(Rect rect2, Continuation<? super Unit> continuation);
}
