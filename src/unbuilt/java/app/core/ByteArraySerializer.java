/*
 * Serializes byte arrays element by element on top of PrimitiveArraySerializer. writeContent
 * encodes the first size bytes as indexed elements. Decoding goes through a growable
 * ByteArrayBuilder, which toBuilder seeds from an existing array and readElement appends to. empty
 * supplies a zero-length array, and collectionSize reports the array length.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer INSTANCE;

    static {
        INSTANCE = new ByteArraySerializer(ByteSerializers.INSTANCE);
    }

    public ByteArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object array) {
        byte[] bytes = (byte[]) array;
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return bytes.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(((ByteArrayBuilder)builder), "builder");
        byte b = decoder.decodeByteElement(this.descriptor, index);
        // The builder is advanced through IndexCursor.increment before the byte is stored at the
        // old size. The index argument only addresses the decoder's element, so bytes are stored
        // in decode order.
        IndexCursor.increment(((ByteArrayBuilder)builder));
        byte[] array = ((ByteArrayBuilder)builder).array;
        int position = ((ByteArrayBuilder)builder).size;
        ((ByteArrayBuilder)builder).size = position + 1;
        array[position] = b;
    }

    @Override
    public final Object toBuilder(Object array) {
        byte[] bytes = (byte[]) array;
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        ByteArrayBuilder builder = new ByteArrayBuilder();
        // The builder takes the given array itself at this step, then ensureCapacity(10) is
        // applied to it.
        builder.array = bytes;
        builder.size = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(((byte[])content), "content");
        // Only the first size entries are written, so size must not exceed content.length.
        for(int i = 0; i < size; ++i) {
            encoder.encodeByteElement(this.descriptor, i, ((byte[])content)[i]);
        }
    }
}
