/*
 * Subtype of ChatSoundBase that declares no members of its own.
 */
package app.core;

public interface ChatSoundType extends ChatSoundBase {}
