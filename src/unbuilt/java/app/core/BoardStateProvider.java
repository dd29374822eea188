/*
 * Exposes the current board state as a kind of StateSource.
 */
package app.core;

public interface BoardStateProvider extends StateSource {
    BoardState getBoardState();
}
