/*
 * kotlinx.serialization support for an fpd wrapper around a short array, built on zm9 with ipd.a
 * as the element serializer. Decoding fills a gpd builder that starts either from an existing
 * array or from an empty one, appending each decoded short at the builder's write index. Encoding
 * writes the first i shorts, each with its own element index.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import app.core.d32;
import app.core.e32;
import app.core.fpd;
import app.core.gpd;
import app.core.ipd;
import app.core.qi6;
import app.core.xm9;
import app.core.zm9;

public final class UnsignedShortArraySerializer extends zm9 {
    public static final UnsignedShortArraySerializer INSTANCE = new UnsignedShortArraySerializer(ipd.a);

    public UnsignedShortArraySerializer(KSerializer eSerializer) {
        super(eSerializer);
    }

    @Override
    public final int e(Object obj) {
        short[] array = ((fpd) obj).a;
        qi6.d(array, "$this$collectionSize");
        return array.length;
    }

    @Override
    public final void h(d32 decoder, int i, Object obj, boolean checkIndex) {
        gpd builder = (gpd) obj;
        qi6.d(builder, "builder");
        // The index argument goes to decoder.m and does not choose the array slot. xm9.c runs on
        // the builder before the write, then the short lands at position b and b moves forward by
        // one.
        short s = decoder.m(b, i).Z();
        xm9.c(builder);
        short[] array = builder.a;
        int index = builder.b;
        builder.b = index + 1;
        array[index] = s;
    }

    @Override
    public final Object i(Object obj) {
        short[] array = ((fpd) obj).a;
        qi6.d(array, "$this$toBuilder");
        gpd builder = new gpd();
        builder.a = array;
        // The write index starts at the array length, so newly decoded shorts are appended after
        // the existing content.
        builder.b = array.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object l() {
        short[] ss = new short[0];
        return new fpd(ss);
    }

    @Override
    public final void m(e32 encoder, Object obj, int i) {
        short[] array = ((fpd) obj).a;
        qi6.d(encoder, "encoder");
        qi6.d(array, "content");
        // Only the first i elements are written; an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.u(b, i2).h(array[i2]);
        }
    }
}
