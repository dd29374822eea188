/*
 * Editing command that deletes given numbers of code points before and after the current
 * selection, counting a surrogate pair as one code point. The constructor rejects negative counts.
 * applyTo turns each count into a UTF-16 length by checking for surrogate pairs at the edges, then
 * deletes the trailing range before the leading one. Equality and hash depend only on the two
 * counts.
 */
package app.core;

public final class DeleteSurroundingCodePointsCommand implements TextCommandHandler {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both counts are checked after they are assigned; either one negative throws
        // IllegalArgumentException naming both values.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            String message = StringConcat.join("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ", lengthBeforeCursor,
                    " and ", lengthAfterCursor, " respectively.");
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int afterIndex = 0;
        int deleteBefore = 0;
        // Each step adds one char, plus one more when the two chars around the new boundary form a
        // high-low surrogate pair. Example: in a text of a and then an emoji, with the cursor at 3
        // and the emoji at indices 1 and 2, one step reaches 1, finds a pair at 1 and 2, and ends
        // with a count of 2.
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            deleteBefore++;
            int start = editingBuffer.selectionStart;
            // Requiring start to exceed deleteBefore keeps the index start - deleteBefore - 1 at
            // zero or above.
            if (start > deleteBefore) {
                char high = editingBuffer.charAt((start - deleteBefore) - 1);
                char low = editingBuffer.charAt(editingBuffer.selectionStart - deleteBefore);
                if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                    deleteBefore++;
                }
            }
            // Counting stops once the count reaches the selection start.
            if (deleteBefore == editingBuffer.selectionStart) {
                break;
            }
        }
        int deleteAfter = 0;
        while (afterIndex < this.lengthAfterCursor) {
            deleteAfter++;
            int end = editingBuffer.selectionEnd;
            GapBuffer buffer = editingBuffer.buffer;
            // The pair check runs only while a char exists past the boundary, that is, while end +
            // deleteAfter is below the buffer length.
            if (end + deleteAfter < buffer.length()) {
                char high = editingBuffer.charAt((editingBuffer.selectionEnd + deleteAfter) - 1);
                char low = editingBuffer.charAt(editingBuffer.selectionEnd + deleteAfter);
                if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                    deleteAfter++;
                }
            }
            // Reaching the end of the buffer ends the loop before the step counter advances.
            if (editingBuffer.selectionEnd + deleteAfter == buffer.length()) {
                break;
            } else {
                afterIndex++;
            }
        }
        int end = editingBuffer.selectionEnd;
        // The later range is deleted first, so the earlier range's indices still hold;
        // selectionStart is read again after that delete.
        editingBuffer.delete(end, deleteAfter + end);
        int start = editingBuffer.selectionStart;
        editingBuffer.delete(start - deleteBefore, start);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand other = (DeleteSurroundingCodePointsCommand) obj;
        return this.lengthBeforeCursor == other.lengthBeforeCursor && this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Example: counts 2 and 3 hash to 2 * 31 + 3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return StringBuilders.appendClosing(sb, this.lengthAfterCursor, ')');
    }
}
