/*
 * Builds a ParagraphLayout from text, style, density and font resolver. The optional arguments
 * take their defaults as selected by bits of the final int argument.
 */
package app.core;

public final class ConnectionFactory {
    // Bits 0x20, 0x40 and 0x80 of the mask select the defaults of the optional arguments.
    public static ParagraphLayout create(String text, TextStyle textStyle, long align, Density constraints, FontFamily.Resolver paragraphStyle, EmptyList styles, int spanStyle, int paragraphIntrinsics) {
        EmptyList spanStyles;
        EmptyList placeholders;
        if ((paragraphIntrinsics & 32) != 0) {
            spanStyles = EmptyList.INSTANCE;
        } else {
            spanStyles = styles;
        }
        // When bit 0x40 is clear, placeholders is null; when it is set, placeholders is the empty
        // list.
        if ((paragraphIntrinsics & 64) == 0) {
            placeholders = null;
        } else {
            placeholders = EmptyList.INSTANCE;
        }
        if ((paragraphIntrinsics & 128) != 0) {
            // Example: a mask of 0xA0 gives empty span styles, null placeholders and
            // Integer.MAX_VALUE as the int passed to ParagraphLayout.
            spanStyle = Integer.MAX_VALUE;
        }
        return new ParagraphLayout(new ParagraphIntrinsics(textStyle, paragraphStyle, constraints, text, spanStyles, placeholders), spanStyle, false, align);
    }
}
