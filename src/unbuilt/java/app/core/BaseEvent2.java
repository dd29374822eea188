/*
 * Marker interface extending BaseEvent that adds no members.
 */
package app.core;

public interface BaseEvent2 extends BaseEvent {
}
