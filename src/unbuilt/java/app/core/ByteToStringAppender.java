/*
 * Per-byte callback that appends wr1.a of each value to a shared StringBuilder; numbers are
 * narrowed to a byte first, so 300 becomes 44.
 */
package app.core;

public final class ByteToStringAppender extends g17 implements j45 {
    public final StringBuilder builder;

    public ByteToStringAppender(StringBuilder sb) {
        super(1);
        this.builder = sb;
    }

    @Override
    public final Object invoke(Object obj) {
        this.builder.append(wr1.a(((Number) obj).byteValue()));
        return vqd.a;
    }
}
