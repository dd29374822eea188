/*
 * StateSource subinterface that declares getState, returning a StateValue.
 */
package app.core;

public interface RoomStateSource extends StateSource {
    StateValue getState();
}
