/*
 * Declares one operation: export an entry to a destination file, optionally overwriting it, which
 * may throw IOException.
 */
package app.core;

import java.io.File;
import java.io.IOException;

public interface FileExporter {
    void export(ZipEntryInfo entry, File dstFile, boolean overwrite) throws IOException;
}
