/*
 * Marker interface grouping camera effects under BaseEffect, with no members.
 */
package app.core;

public interface CameraEffect extends BaseEffect {
}
