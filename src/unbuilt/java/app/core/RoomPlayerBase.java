/*
 * Open subclass of SequenceBuilder that adds no members of its own.
 */
package app.core;

public class RoomPlayerBase extends SequenceBuilder {}
