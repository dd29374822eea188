/*
 * Declares an empty interface that nests an empty EmojiPickerCallbacks interface.
 */
package app.core;

public interface EmojiPickerDefaults {

	public interface EmojiPickerCallbacks
	{
	}
}
