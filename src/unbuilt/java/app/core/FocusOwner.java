/*
 * Contract for the component that owns focus: it dispatches key events, moves or clears focus,
 * reports the focused rectangle and root focus state, and accepts listeners, a focus target, focus
 * properties and scheduled focus changes, while exposing the modifier it contributes.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusOwnerImpl$modifier$1;
import androidx.compose.ui.focus.FocusTargetNode;

public interface FocusOwner extends FocusRoot {
    boolean dispatchKeyEvent(KeyEvent keyEvent);

    void clearFocus();

    boolean onKeyEvent(KeyEvent keyEvent);

    boolean moveFocus(Item focusDirection);

    Rect2 getFocusRect();

    RootFocusState getRootState();

    void invalidateFocus();

    void registerFocusListener(FocusListener focusEventListener);

    void scheduleFocusChange(ListenerRegistry mutableVector);

    FocusOwnerImpl$modifier$1 getModifier();

    void setFocusState(boolean z, boolean z2);

    void setFocusTarget(FocusTargetNode focusTarget);

    void setFocusProperties(FocusProperties focusPropertiesScope);
}
