/*
 * Lets holders read the overlay's current state through currentState.
 */
package app.core;

public interface OverlayModifier extends androidx.compose.ui.d.b {
    OverlayState currentState();
}
