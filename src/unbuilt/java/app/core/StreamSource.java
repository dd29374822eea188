/*
 * Named source that opens an InputStream for a StreamSpec.Entry; opening may throw IOException.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    String getName();

    InputStream openStream(StreamSpec.Entry entry) throws IOException;
}
