package app.core;

import java.io.IOException;

/**
 * Called once for each extra field of a zip entry. Only header id 1 (zip64) is read; all other ids
 * are ignored.
 */
public final class Zip64ExtraParser extends LambdaBase implements Function2 {

    public final LongHolder compressedSize;
    public final long extraSize;
    public final DirectionFlag sawZip64;
    public final Source source;
    public final LongHolder localHeaderOffset;
    public final LongHolder uncompressedSize;

    public Zip64ExtraParser(DirectionFlag sawZip64, long j, LongHolder compressedSize, BufferedSourceImpl source, LongHolder uncompressedSize, LongHolder localHeaderOffset) {
        super(2);
        this.sawZip64 = sawZip64;
        this.extraSize = j;
        this.compressedSize = compressedSize;
        this.source = source;
        this.uncompressedSize = uncompressedSize;
        this.localHeaderOffset = localHeaderOffset;
    }

    public final void readExtra(int headerId, long dataSize) throws IOException {
        if (headerId == 1) {
            DirectionFlag flag = this.sawZip64;
            // A second zip64 block for the same entry is rejected.
            if (flag.value) {
                throw new IOException("bad zip: zip64 extra repeated");
            }
            flag.value = true;
            // The block must hold at least extraSize bytes before any field is read.
            if (dataSize < this.extraSize) {
                throw new IOException("bad zip: zip64 extra too short");
            }
            LongHolder uncompressed = this.uncompressedSize;
            long uncompressedValue = uncompressed.value;
            Source source = this.source;
            // A 32-bit field equal to 4294967295 (0xFFFFFFFF) means its real value follows as a
            // little-endian 64-bit long. The reads below consume the source in the order written,
            // so reordering them changes which value each field receives.
            uncompressed.value = uncompressedValue == 4294967295L ? source.readLongLe() : uncompressedValue;
            LongHolder compressed = this.compressedSize;
            long compressedValue = compressed.value;
            compressed.value = compressedValue == 4294967295L ? source.readLongLe() : compressedValue;
            LongHolder offset = this.localHeaderOffset;
            long offsetValue = offset.value;
            offset.value = offsetValue == 4294967295L ? source.readLongLe() : offsetValue;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            int headerId = ((Number) obj).intValue();
            readExtra(headerId, ((Number) obj2).longValue());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Lets the IOException escape invoke unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
