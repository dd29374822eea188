/*
 * Marker interface extending ScreenContract with no members of its own.
 */
package app.core;

public interface MembersScreenContract extends ScreenContract {}
