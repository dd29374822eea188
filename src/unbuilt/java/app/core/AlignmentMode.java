/*
 * Protobuf-style enum of three alignment modes, plus UNRECOGNIZED for numbers it does not know.
 * The validator accepts exactly the wire numbers 0, 1 and 2.
 */
package app.core;

public enum AlignmentMode implements com.google.protobuf.s.a {
    DEFAULT(0),
    CONVENTIONAL(1),
    TOP_LEFT(2),
    UNRECOGNIZED(-1);

    public final int value;

    public static final class AlignmentModeValidator implements com.google.protobuf.s.c {
        public static final AlignmentModeValidator INSTANCE = new AlignmentModeValidator();

        @Override
        public final boolean a(int number) {
            AlignmentMode alignmentMode;
            if (number != 0) {
                if (number != 1) {
                    alignmentMode = number != 2 ? null : AlignmentMode.TOP_LEFT;
                } else {
                    alignmentMode = AlignmentMode.CONVENTIONAL;
                }
            } else {
                alignmentMode = AlignmentMode.DEFAULT;
            }
            return alignmentMode != null;
        }
    }

    AlignmentMode(int number) {
        this.value = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for it throws rather than returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
