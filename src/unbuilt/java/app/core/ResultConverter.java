/*
 * Converts a ConversionInput into a ConvertedResult and may fail with IOException.
 */
package app.core;

import java.io.IOException;

public interface ResultConverter {
    ConvertedResult convert(ConversionInput input) throws IOException;
}
