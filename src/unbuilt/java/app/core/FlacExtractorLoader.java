/*
 * Supplies the FLAC extractor's constructor by reflection. It also provides three small static
 * helpers: a read-only copy of a map, a start-then-apply call on a composer, and a four-part
 * StringBuilder append.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FlacExtractorLoader implements ExtractorRegistry.ExtensionLoader.ConstructorSupplier {

    public static Map unmodifiableCopy(HashMap map) {
        // Copying before wrapping means later changes to the argument do not show through the
        // returned map.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void startAndApply(int key, NodeComposer composer, int slot, NodeUpdater updater) {
        composer.start(key);
        composer.apply(slot, updater);
    }

    public static void appendParts(StringBuilder builder, String first, String second, int number, String last) {
        builder.append(first);
        builder.append(second);
        builder.append(number);
        builder.append(last);
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] order = ExtractorRegistry.FILE_TYPE_ORDER;
        // Returns the extractor's single-int constructor only when FlacLibrary.isAvailable()
        // returns true, and null otherwise. Reflection failures propagate as the declared checked
        // exceptions.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }
}
