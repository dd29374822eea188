/*
 * Marker interface with no members that groups types as UI events.
 */
package app.core;

public interface UiEvent {}
