package app.core;

/**
 * Sets the selection of the buffer to the range between [start] and [end]. Both are clamped
 * to the bounds of the text, and the smaller of the two becomes the start of the selection.
 */
public final class SetSelectionCommand implements TextCommandHandler {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void execute(EditingBuffer buffer) {
        // Both ends clamp into [0, length]. For text length 5, start 8 and end 2 give start 5, end
        // 2, then setSelection(2, 5).
        int n = buffer.text.length();
        int start = MathUtils.clamp(this.start, 0, n);
        int end = MathUtils.clamp(this.end, 0, buffer.text.length());
        // Equal ends select an empty range, whichever branch runs.
        if (start < end) {
            buffer.setSelection(start, end);
        } else {
            buffer.setSelection(end, start);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand that = (SetSelectionCommand) other;
        if (this.start != that.start) {
            return false;
        }
        return this.end == that.end;
    }

    @Override
    public final int hashCode() {
        // Equal commands get equal hashes, for example (1, 2) gives 33.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("SetSelectionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
